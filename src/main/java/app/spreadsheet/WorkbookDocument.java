package app.spreadsheet;

/**
 * The document a workbook element belongs to.
 */
public interface WorkbookDocument {
}
