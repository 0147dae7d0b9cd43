/*
 * Holds a name's text and its optional sheet qualifier, by index or by name, all fixed at
 * construction.
 */
package token;

/**
 * A name by its text, with an optional sheet index (-1 for none) and sheet name (null for none).
 */
public class NameRefToken implements Token {
    public final int sheetIndex;
    public final String sheetName;
    public final String name;

    public NameRefToken(int sheetIndex, String sheetName, String name) {
        this.sheetIndex = sheetIndex;
        this.sheetName = sheetName;
        this.name = name;
    }
}
