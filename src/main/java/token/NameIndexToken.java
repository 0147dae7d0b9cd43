/*
 * Refers to a defined name by its index, fixed at construction.
 */
package token;

/**
 * A defined name, by its position in the workbook's names.
 */
public class NameIndexToken implements Token {
    public final int index;

    public NameIndexToken(int index) {
        this.index = index;
    }
}
