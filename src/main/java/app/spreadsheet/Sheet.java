package app.spreadsheet;

/**
 * A sheet, the parent part of a table.
 */
public abstract class Sheet extends document.DocumentPart {
    /** The row at this index, or null when there is none. */
    public abstract Row getRow(int rownum);
}
