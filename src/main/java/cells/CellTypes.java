/*
 * Shifts a code from 2 to 7 down by one to give a switch case, e.g. code 6 gives 5; all others
 * give 0.
 */
package cells;

/**
 * Cell-type codes: 1 _NONE, 2 NUMERIC, 3 STRING, 4 FORMULA, 5 BLANK, 6 BOOLEAN, 7 ERROR.
 */
public final class CellTypes {
    /**
     * The case a switch over cell types takes for this code: 1 NUMERIC, 2 STRING, 3 FORMULA,
     * 4 BLANK, 5 BOOLEAN, 6 ERROR, and 0 for _NONE or an unknown code.
     */
    public static int index(int code) {
        return code >= 2 && code <= 7 ? code - 1 : 0;
    }
}
