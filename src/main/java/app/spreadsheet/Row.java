package app.spreadsheet;

/**
 * A row of a sheet.
 */
public abstract class Row {
    /** The row as stored in the sheet data. */
    public sheetdata.RowXml xml;

    /** The cell at this column, or null when there is none. */
    public abstract SheetCell getCell(int cellnum);
}
