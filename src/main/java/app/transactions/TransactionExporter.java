/*
 * exportToExcel builds a fresh workbook holding one sheet named "Transactions". It checks the
 * name, picks a sheet id whose part name is free, writes a header row and then one row per
 * transaction, and saves the workbook to MoneyManager/Transactions.xls in the cache directory,
 * replacing any earlier file. buildSummary groups transactions by the date key from
 * CurrencyEntryToKey.BY_DATE and renders one text block per date, listing each transaction as
 * spent or earned.
 */
package app.transactions;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import document.DocumentPart;
import document.XmlTypeLoader;
import format.ErrorCode;
import app.model.Transaction;
import packaging.PackageEntry;
import spreadsheet.schema.CellKind;
import spreadsheet.schema.Item;
import spreadsheet.schema.SheetView;
import spreadsheet.schema.SheetViewsType;
import spreadsheet.CellWrapper;
import spreadsheet.SheetPartNames;
import spreadsheet.PartFactory;
import spreadsheet.Row;
import spreadsheet.Sheet;
import spreadsheet.Workbook;
import util.CurrencyEntryToKey;

import java.util.stream.Collectors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Provides an interface to export transactions to a file.
 */
public class TransactionExporter {
    /**
     * Exports the provided list of transactions to an Excel file in the cache directory.
     *
     * @param transactions The list of transactions
     * @return the file the transactions are written to
     * @throws IOException when the file cannot be opened or written
     */
    public static File exportToExcel(Context context, @NonNull List<Transaction> transactions) throws IOException {
        File cacheFile = context.getCacheDir();
        File folder = new File(cacheFile.getAbsolutePath() + "/MoneyManager");
        // The result of mkdirs is not checked. If the folder cannot be created, opening the output
        // stream later throws FileNotFoundException.
        folder.mkdirs();
        File file = new File(folder, "Transactions.xls");

        Workbook book = new Workbook();
        String sheetName = "Transactions";

        // Existing sheet names are compared case-insensitively, cut to 31 characters
        int sheetCount = book.sheets.size();
        Item[] existingSheets = book.workbook.getSheets().getItemArray();
        boolean nameTaken = false;
        for (int index = 0; index < existingSheets.length; index++) {
            String existingName = existingSheets[index].getName();
            if (existingName.length() > 31) {
                existingName = existingName.substring(0, 31);
            }
            // The index equal to sheetCount is skipped, so only entries at other positions can
            // clash with the new name.
            if (sheetCount != index && sheetName.equalsIgnoreCase(existingName)) {
                nameTaken = true;
                break;
            }
        }
        if (nameTaken) {
            throw new IllegalArgumentException("The workbook already contains a sheet named '" +
                    sheetName + "'");
        }

        int length = sheetName.length();
        // Names must be 1 to 31 characters long. "Transactions" has 12, so it passes.
        if (length < 1 || length > 31) {
            throw new IllegalArgumentException("sheetName '" + sheetName
                    + "' is invalid - character count MUST be greater than or equal to 1 and less than or equal to 31");
        }
        for (int index = 0; index < length; index++) {
            char ch = sheetName.charAt(index);
            switch (ch) {
                case '*':
                case '/':
                case ':':
                case '?':
                case '[':
                case '\\':
                case ']':
                    throw new IllegalArgumentException(new StringBuilder()
                            .append("Invalid char (").append(ch).append(") found at index (").append(index)
                            .append(") in sheet name '").append(sheetName).append("'").toString());
                default:
                    break;
            }
        }
        // charAt(0) and charAt(length - 1) are in range here, because the length check above
        // already rejected empty names.
        if (sheetName.charAt(0) == '\'' || sheetName.charAt(length - 1) == '\'') {
            throw new IllegalArgumentException("Invalid sheet name '" + sheetName
                    + "'. Sheet names must not begin or end with (').");
        }

        // The sheet item is created only after every name check passes, so a rejected name leaves
        // the workbook's sheet list untouched.
        Item sheetElement = book.workbook.getSheets().addNewItem();
        sheetElement.setName(sheetName);

        // Pick the next sheet id whose file name is not already used by a part of the workbook
        int sheetId = 1;
        // Each pass sets sheetId to one more than the largest existing sheet id, or keeps it if it
        // is larger. If any related part already uses the matching part name, sheetId is
        // incremented and the pass restarts. For example, existing ids 1 and 2 give 3. If the name
        // for 3 is taken, 4 is tried, and max(3, 4) keeps 4.
        findId:
        while (true) {
            for (Sheet existing : book.sheets) {
                sheetId = (int) Math.max(existing.element.getSheetId() + 1L, sheetId);
            }
            String name = SheetPartNames.DEFAULT.nameFor(sheetId);
            List<DocumentPart> parts = new ArrayList<>();
            for (DocumentPart.RelationPart relationPart : book.relations.values()) {
                parts.add(relationPart.part);
            }
            for (DocumentPart part : Collections.unmodifiableList(parts)) {
                PackageEntry packagePart = part.packagePart;
                if (packagePart != null && name.equals(packagePart.partName.getName())) {
                    sheetId++;
                    continue findId;
                }
            }
            break;
        }

        DocumentPart.RelationPart sheetEntry = book.addSheet(SheetPartNames.DEFAULT, PartFactory.INSTANCE, sheetId, false);
        Sheet spreadsheet = (Sheet) sheetEntry.part;
        spreadsheet.element = sheetElement;
        // The relationship id and sheetId are written back so the workbook's sheet item points at
        // the new part.
        sheetElement.setId(sheetEntry.relationship.id);
        sheetElement.setSheetId(sheetId);

        // Only when the workbook has no sheet yet does it get a sheet view, which is marked
        // tab-selected. This check must run before the add below, or the list would never be
        // empty.
        if (book.sheets.isEmpty()) {
            if (spreadsheet.worksheet.getSheetViewsElement() == null) {
                SheetViewsType sheetViews = (SheetViewsType) XmlTypeLoader.newInstance(SheetViewsType.type, null);
                spreadsheet.worksheet.setSheetViewsElement(sheetViews);
                spreadsheet.worksheet.getSheetViewsElement().addNewSheetView();
            }

            SheetView[] sheetViews = spreadsheet.worksheet.getSheetViewsElement().getSheetViewArray();
            for (SheetView sheetView : sheetViews) {
                sheetView.setTabSelected(true);
            }
        }
        book.sheets.add(spreadsheet);

        // Row 0 holds the headers. Transactions fill rows 1 onward in list order, with columns
        // matching the header positions.
        Row header = spreadsheet.getRow(0);
        header.getCell(0).setValue("DATE");
        header.getCell(1).setValue("INCOME/EXPENSE");
        header.getCell(2).setValue("NAME");
        header.getCell(3).setValue("CATEGORY");
        header.getCell(4).setValue("NOTES");
        header.getCell(5).setValue("AMOUNT");

        int rowNum = 1;

        for (Transaction t : transactions) {
            Row row = spreadsheet.getRow(rowNum);
            row.getCell(0).setValue(DateUtils.formatDate(t.date));
            row.getCell(1).setValue(t.type.displayName);
            row.getCell(2).setValue(t.name);
            row.getCell(3).setValue(t.category.displayName);
            row.getCell(4).setValue(t.notes);
            CellWrapper amountCell = row.getCell(5);
            // Finite amounts are stored as the text of String.valueOf. For example, 12.5 becomes
            // "12.5" and 1.0E7 stays "1.0E7".
            double amount = t.amount;
            // Infinite and NaN amounts are stored as error cells
            if (Double.isInfinite(amount)) {
                // An infinite amount becomes the DIV0 error text and NaN becomes the NUM error
                // text, because neither has a numeric form.
                amountCell.cell.setType(CellKind.ERROR);
                amountCell.cell.setRawValue(ErrorCode.DIV0.text);
            } else if (Double.isNaN(amount)) {
                amountCell.cell.setType(CellKind.ERROR);
                amountCell.cell.setRawValue(ErrorCode.NUM.text);
            } else {
                amountCell.cell.setType(CellKind.NUMBER);
                amountCell.cell.setRawValue(String.valueOf(amount));
            }
            rowNum++;
        }

        // A failed write goes to the caller, so no missing or partial file is shared. The stream and
        // the workbook are closed in all cases, and the workbook's close errors are dropped.
        try (FileOutputStream out = new FileOutputStream(file)) {
            book.write(out);
        } finally {
            try {
                book.close();
            } catch (IOException e) { /* ignore */ }
        }
        // The file is returned only after the write succeeds. If the write fails, the exception
        // propagates instead.
        return file;
    }

    /**
     * Constructs a human-readable summary of the transactions provided.
     *
     * @param transactions The list of transactions to summarize.
     * @return A String representing the transactions.
     */
    public static String buildSummary(List<Transaction> transactions) {
        // An empty list returns a fixed message. A null list throws NullPointerException from
        // size().
        if (transactions.size() == 0) {
            return "No transaction found";
        }

        // groupingBy makes no promise about map order, so date blocks may come out unsorted. Each
        // group keeps the list order of its transactions.
        Map<Date, List<Transaction>> map = transactions.stream().collect(Collectors.groupingBy(CurrencyEntryToKey.BY_DATE));

        StringBuilder builder = new StringBuilder();

        for (Map.Entry<Date, List<Transaction>> entry : map.entrySet()) {
            builder.append("\n- ").append(DateUtils.formatDate(entry.getKey())).append(":\n");
            for (Transaction transaction : entry.getValue()) {
                // Only a type whose displayName equals "Expenses", ignoring case, gets the "<-"
                // spent form. Every other type gets the "->" earned form, e.g. "    -> 50.0 earned
                // as Salary".
                if ("Expenses".equalsIgnoreCase(transaction.type.displayName)) {
                    builder.append("    <- ").append(transaction.amount)
                            .append(" spent on ").append(transaction.category.displayName);
                } else {
                    builder.append("    -> ").append(transaction.amount)
                            .append(" earned as ").append(transaction.category.displayName);
                }
                // TextUtils.isEmpty is true for both null and "", so blank names and notes are
                // left out.
                if (!TextUtils.isEmpty(transaction.name)) {
                    builder.append(": (").append(transaction.name).append(")");
                }
                if (!TextUtils.isEmpty(transaction.notes)) {
                    builder.append("\n      Notes: ").append(transaction.notes);
                }
                builder.append("\n");
            }
        }

        return builder.toString();
    }
}
