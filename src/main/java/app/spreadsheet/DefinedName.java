package app.spreadsheet;

/**
 * A defined name of a workbook.
 */
public interface DefinedName {
    /** The name as written. */
    String getNameText();

    /** The sheet the name belongs to, or -1 when it is workbook-wide. */
    int getSheetIndex();
}
