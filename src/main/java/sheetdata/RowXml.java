package sheetdata;

/**
 * A row as stored in the sheet data.
 */
public interface RowXml {
    /** Whether the row holds any cells. */
    boolean hasContent();
}
