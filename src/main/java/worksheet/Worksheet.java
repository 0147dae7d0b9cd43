package worksheet;

/**
 * A worksheet, as its rows are read.
 */
public interface Worksheet {
    /** The sheet's rows, or null when it has none. */
    sheetdata.SheetData getSheetData();
}
