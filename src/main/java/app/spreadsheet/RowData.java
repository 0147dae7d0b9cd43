/*
 * Pairs a stored row with the worksheet it came from; both are fixed at construction.
 */
package app.spreadsheet;

/**
 * A row of sheet data together with its worksheet.
 */
public class RowData {
    public final sheetdata.RowXml xml;
    public final worksheet.Worksheet sheet;

    public RowData(sheetdata.RowXml xml, worksheet.Worksheet sheet) {
        this.xml= xml;
        this.sheet= sheet;
    }
}
