/*
 * Maps a sheet id to its zip entry path under xl/worksheets; the shared DEFAULT instance holds no
 * state.
 */
package spreadsheet;

/** The names of the worksheet parts of a workbook package. */
public class SheetPartNames {
    public static final SheetPartNames DEFAULT = new SheetPartNames();

    /** The package entry name of the worksheet with this id, e.g. "xl/worksheets/sheet1.xml". */
    public String nameFor(int sheetId) {
        // Id 3 gives xl/worksheets/sheet3.xml.
        return "xl/worksheets/sheet" + sheetId + ".xml";
    }
}
