/*
 * Gives indexed access to a worksheet's rows, with a count that bounds the index.
 */
package sheetdata;

/**
 * The rows stored in a worksheet.
 */
public interface SheetData {
    int getRowCount();

    RowXml getRow(int index);
}
