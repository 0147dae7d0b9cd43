/*
 * Wraps a schema CellType made through XmlTypeLoader and fixes its reference at construction;
 * setValue then stores text as an inline string.
 */
package spreadsheet;

import document.XmlTypeLoader;
import spreadsheet.schema.CellKind;
import spreadsheet.schema.CellType;

/** One cell of a row; its kind and raw value are kept in {@code cell}. */
public class CellWrapper {
    public final CellType cell = (CellType) XmlTypeLoader.newInstance(CellType.type, null);

    public CellWrapper(String reference) {
        cell.setReference(reference);
    }

    /** Makes this a text cell holding {@code value}, or an empty cell if it is null. */
    public void setValue(String value) {
        // Type and raw value are set together, so a null value leaves no kind, and Sheet.commit
        // writes that cell empty.
        cell.setType(value == null ? null : CellKind.INLINE_STRING);
        cell.setRawValue(value);
    }
}
