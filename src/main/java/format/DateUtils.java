/*
 * Answers false for every cell, so SheetTable.commit formats numeric cells as numbers.
 */
package format;

/**
 * Date checks on cells.
 */
public final class DateUtils {
    /**
     * Whether the cell's format shows a date. No cell here carries a format, so none does.
     *
     * @param evaluator unused, may be null
     */
    public static boolean isDateFormatted(app.spreadsheet.SheetCell cell, Object evaluator) {
        return false;
    }
}
