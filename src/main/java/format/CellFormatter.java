/*
 * Holds the settings and the date fallback that SheetTable.commit uses; getFormat returns null for
 * every cell, so callers fall back to defaultFormat or plain number text.
 */
package format;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Formats cell values as text.
 */
public class CellFormatter {
    public final FormatSettings settings = new FormatSettings();
    /** Used for dates when a cell has no format of its own. */
    public Format defaultFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The format of this cell, or null when it has none of its own. No cell here carries one.
     *
     * @param evaluator unused, may be null
     */
    public Format getFormat(app.spreadsheet.SheetCell cell, Object evaluator) {
        return null;
    }
}
