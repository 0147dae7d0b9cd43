/*
 * Keeps a row's cells in a TreeMap keyed by zero-based column, so Sheet.commit writes them left to
 * right; getCell creates a missing cell along with its A1 reference.
 */
package spreadsheet;

import java.util.Map;
import java.util.TreeMap;

/** One row of a sheet, with its cells by column. */
public class Row {
    /** The row's position, from 0. */
    public final int index;
    public final Map<Integer, CellWrapper> cells = new TreeMap<>();

    public Row(int index) {
        this.index = index;
    }

    /** The cell in this column (from 0), made empty if the row has none there yet. */
    public CellWrapper getCell(int column) {
        CellWrapper cell = cells.get(column);
        if (cell == null) {
            // The reference is the column's letters and the row's number, e.g. "A1" or "AB12"
            String letters = "";
            // This is bijective base 26: column 27 gives n 28 and appends B, then n becomes 1 and
            // adds A, giving AB; with index 11 the reference is AB12.
            for (int n = column + 1; n > 0; n = (n - 1) / 26) {
                letters = (char) ('A' + (n - 1) % 26) + letters;
            }
            cell = new CellWrapper(letters + (index + 1));
            cells.put(column, cell);
        }
        return cell;
    }
}
