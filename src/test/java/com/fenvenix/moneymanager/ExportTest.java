/*
 * Drives the export screen end to end. A helper picks a start and an end date through the real
 * date dialogs, chooses a format, presses export, waits for the background work to finish, and
 * returns the intent wrapped in the share chooser. The test data straddles both edges of the
 * range, so each test checks that only transactions from 5 to 20 March 2025 inclusive are
 * exported. Format 0 writes a spreadsheet file shared by content URI; format 1 shares a plain-text
 * summary grouped by date.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;

import com.fenvenix.moneymanager.screen.ExportDataActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /**
     * Opens the dialog tied to the given date field, sets the date and confirms it. idle then runs
     * the posted work so the activity has taken the date before the next step. The month is
     * zero-based, so 2 means March.
     */
    private static void pick(ExportDataActivity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the range 5 to 20 March 2025 and the format, exports, and returns what was shared. */
    private static Intent export(int format) throws InterruptedException {
        ExportDataActivity activity = start(ExportDataActivity.class, intent(ExportDataActivity.class));
        pick(activity, R.id.export_start_date, 2025, 2, 5);
        pick(activity, R.id.export_end_date, 2025, 2, 20);
        activity.formatSpinner.setSelection(format);
        activity.exportButton.performClick();
        // Polls at most 200 times at 50 ms each, about ten seconds, while the progress dialog is
        // showing. Each idle gives results posted back to the main thread a chance to run.
        for (int wait = 0; wait < 200 && activity.progressDialog.isShowing(); wait++) {
            Thread.sleep(50);
            idle();
        }
        // The shared intent sits inside the chooser as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Three transactions fall on 5, 10 and 20 March. One on 21 March and one at 23:59 on 4 March
     * lie just outside, which tests both ends of the inclusive range.
     */
    private static void rangeAndTwoOutside() {
        add("Expenses", "Food", 12.5, new GregorianCalendar(2025, 2, 5).getTime(), "Lunch");
        add("Incomes", "Salary", 1000, new GregorianCalendar(2025, 2, 10).getTime(), "Pay");
        add("Expenses", "Bills", 99, new GregorianCalendar(2025, 2, 20).getTime(), "");
        add("Expenses", "Food", 3, new GregorianCalendar(2025, 2, 21).getTime(), "Late");
        add("Expenses", "Food", 4, new GregorianCalendar(2025, 2, 4, 23, 59).getTime(), "Early");
    }

    @Test
    public void excelExportWritesTheWorkbookAndSharesItsUri() throws Exception {
        rangeAndTwoOutside();
        Intent shared = export(0);
        assertEquals("application/vnd.ms-excel", shared.getType());
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must point at the cache file through the app's file provider authority. Reading
        // it through the content resolver must give the same bytes as the file on disk.
        assertEquals("content://com.fenvenix.moneymanager.provider/cache/MoneyManager/Transactions.xls", uri.toString());
        File file = new File(app().getCacheDir(), "MoneyManager/Transactions.xls");
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            assertNotNull(in);
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(file.toPath()), in.readAllBytes()));
        }

        try (XSSFWorkbook workbook = new XSSFWorkbook(file)) {
            assertEquals(1, workbook.getNumberOfSheets());
            Sheet sheet = workbook.getSheet("Transactions");
            Row header = sheet.getRow(0);
            String[] names = {"DATE", "INCOME/EXPENSE", "NAME", "CATEGORY", "NOTES", "AMOUNT"};
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], header.getCell(i).getStringCellValue());
            }
            // Row 0 is the header, so a last row index of 3 means exactly three data rows. Their
            // amounts add up to 12.5 + 1000 + 99 = 1111.5.
            assertEquals(3, sheet.getLastRowNum());
            double total = 0;
            for (int r = 1; r <= 3; r++) {
                assertEquals(CellType.NUMERIC, sheet.getRow(r).getCell(5).getCellType());
                total += sheet.getRow(r).getCell(5).getNumericCellValue();
            }
            assertEquals(1111.5, total, 0);
            // Row 2 holds Pay, the 10 March income, so rows follow date order and the type column
            // shows the display name.
            assertEquals("Pay", sheet.getRow(2).getCell(2).getStringCellValue());
            assertEquals("Incomes", sheet.getRow(2).getCell(1).getStringCellValue());
        }
    }

    @Test
    public void directSharingSharesTheSummaryByDate() throws Exception {
        rangeAndTwoOutside();
        String text = export(1).getStringExtra(Intent.EXTRA_TEXT);
        // Each day heading is followed by an indented line: "<-" for money spent or "->" for money
        // earned, then the amount, the category and the name in brackets; Lunch also gets a notes
        // line. The Bills entry has an empty name, so no bracketed part follows it.
        assertTrue(text, text.contains("- 05 March 2025:\n    <- 12.5 spent on Food: (Lunch)\n      Notes: note Lunch\n"));
        assertTrue(text, text.contains("- 10 March 2025:\n    -> 1000.0 earned as Salary: (Pay)\n"));
        assertTrue(text, text.contains("- 20 March 2025:\n    <- 99.0 spent on Bills\n"));
        assertTrue(text, !text.contains("Late") && !text.contains("Early"));
    }

    @Test
    public void emptyRangeSharesNoTransactionFound() throws Exception {
        // The only transaction is on 21 March, so the chosen range is empty and the summary falls
        // back to its no-result text.
        add("Expenses", "Food", 3, new GregorianCalendar(2025, 2, 21).getTime(), "Late");
        assertTrue(export(1).getStringExtra(Intent.EXTRA_TEXT).contains("No transaction found"));
    }
}
