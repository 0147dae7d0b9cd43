/*
 * Links a workbook element to its document through a public, settable field.
 */
package base;

/**
 * A part of a workbook document.
 */
public abstract class WorkbookElement {
    public app.spreadsheet.WorkbookDocument workbook;
}
