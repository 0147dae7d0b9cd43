/*
 * Holds a parsed cell reference's sheet index, its sheet qualifier pair and its reference parts,
 * all fixed at construction.
 */
package token;

/**
 * A cell reference, with its sheet index (-1 for none), its sheet qualifier and its parts.
 */
public class CellRefToken implements Token {
    public final int sheetIndex;
    public final util.Pair sheet;
    public final reference.ReferenceParts parts;

    public CellRefToken(int sheetIndex, util.Pair sheet, reference.ReferenceParts parts) {
        this.sheetIndex = sheetIndex;
        this.sheet = sheet;
        this.parts = parts;
    }
}
