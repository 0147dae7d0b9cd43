/*
 * Gives a cell's value in whatever form its type code calls for; SheetTable.commit picks the
 * getter by mapping getCellType through CellTypes.index.
 */
package app.spreadsheet;

import java.util.Date;

/**
 * A cell of a row; getCellType gives a code that cells.CellTypes.index maps.
 */
public interface SheetCell {
    /** A text value. */
    interface Text {
        String getText();
    }

    int getCellType();

    String getStringValue();

    double getNumericValue();

    Date getDateValue();

    Text getFormulaResult();

    boolean getBooleanValue();

    /** The error code, a key of format.ErrorCode.BY_CODE. */
    byte getErrorCode();
}
