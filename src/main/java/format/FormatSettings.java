package format;

/**
 * The settings a CellFormatter formats with.
 */
public class FormatSettings {
    /** Re-reads the settings before a cell is formatted; these hold nothing to re-read. */
    public void refresh() {
    }
}
