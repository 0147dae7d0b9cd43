/*
 * Collects rows in a TreeMap by index and writes them in ascending order on commit, building the
 * whole worksheet XML as one UTF-8 string. getRow and Row.getCell create rows and cells on demand,
 * so a sheet writes only what was touched. Workbook.addSheet sets packagePart, which commit needs,
 * and each commit replaces the entry's content.
 */
package spreadsheet;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import document.DocumentPart;
import document.XmlTypeLoader;
import spreadsheet.schema.CellKind;
import spreadsheet.schema.Item;
import spreadsheet.schema.SheetView;
import spreadsheet.schema.SheetViewsType;
import spreadsheet.schema.WorksheetType;

/** A worksheet part: its entry in the workbook, its settings and its rows. */
public class Sheet extends DocumentPart {
    /** The workbook's entry for this sheet (name, id, relationship id). */
    public Item element;
    public final WorksheetType worksheet = (WorksheetType) XmlTypeLoader.newInstance(WorksheetType.type, null);
    public final Map<Integer, Row> rows = new TreeMap<>();

    /** The row at this position (from 0), made empty if the sheet has none there yet. */
    public Row getRow(int index) {
        Row row = rows.get(index);
        if (row == null) {
            row = new Row(index);
            rows.put(index, row);
        }
        return row;
    }

    /** Writes the sheet as SpreadsheetML: its views, then each row with its cells. */
    @Override
    public void commit() throws IOException {
        StringBuilder xml = new StringBuilder(Workbook.XML_HEAD)
                .append("<worksheet xmlns=\"").append(Workbook.MAIN_NS).append("\">");
        // Views are written only when the worksheet has a sheetViews element; each view gets
        // workbookViewId 0, and tabSelected only when it is set.
        SheetViewsType views = worksheet.getSheetViewsElement();
        if (views != null) {
            xml.append("<sheetViews>");
            for (SheetView view : views.getSheetViewArray()) {
                xml.append("<sheetView").append(view.isTabSelected() ? " tabSelected=\"1\"" : "")
                        .append(" workbookViewId=\"0\"/>");
            }
            xml.append("</sheetViews>");
        }
        xml.append("<sheetData>");
        for (Row row : rows.values()) {
            // row.index is zero-based, so row 0 is written as r="1".
            xml.append("<row r=\"").append(row.index + 1).append("\">");
            for (CellWrapper cell : row.cells.values()) {
                xml.append("<c r=\"").append(cell.cell.getReference()).append('"');
                CellKind.Value kind = cell.cell.getType();
                // The raw value is escaped once, before the kind decides where it goes.
                String value = XmlTypeLoader.escape(cell.cell.getRawValue());
                if (kind == null) {
                    xml.append("/>");
                } else if (kind == CellKind.INLINE_STRING) {
                    // xml:space="preserve" keeps the text's leading and trailing spaces.
                    xml.append(" t=\"inlineStr\"><is><t xml:space=\"preserve\">").append(value).append("</t></is></c>");
                } else {
                    // Other kinds, such as n or e, put the value in a v element and write the
                    // kind's code as t.
                    xml.append(" t=\"").append(kind.code).append("\"><v>").append(value).append("</v></c>");
                }
            }
            xml.append("</row>");
        }
        xml.append("</sheetData></worksheet>");
        OutputStream out = packagePart.getOutputStream();
        out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
        // Closing a ByteArrayOutputStream has no effect, so the bytes stay readable from the
        // entry's content.
        out.close();
    }
}
