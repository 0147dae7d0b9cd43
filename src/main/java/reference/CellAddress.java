/*
 * Parses an A1-style reference into a zero-based row and column, reading the letters as base-26
 * digits where A is 1.
 */
package reference;

/**
 * A cell address such as "B3", held zero-based: row 2, column 1.
 */
public class CellAddress {
    public final int row;
    public final int column;

    /** Reads the column letters, then the row number; "AA10" gives row 9, column 26. */
    public CellAddress(String ref) {
        int i = 0;
        int col = 0;
        while (i < ref.length() && Character.isLetter(ref.charAt(i))) {
            col = col * 26 + Character.toUpperCase(ref.charAt(i)) - 'A' + 1;
            i++;
        }
        column = col - 1;
        // The rest must be digits; when there are none, Integer.parseInt throws
        // NumberFormatException.
        row = Integer.parseInt(ref.substring(i)) - 1;
    }
}
