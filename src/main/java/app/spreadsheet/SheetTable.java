/*
 * Keeps a table's definition and writes it back to its package entry. On commit it first takes the
 * cell texts of the table's top row, from its start column rightwards, as the names of the
 * auto-filter entries, then wraps the definition in a TableRef and saves it. findColumnIndex
 * builds a name-to-position map over those entries on demand, and commit clears it whenever names
 * change so the next lookup rebuilds it. The corners come from the ref attribute, parsed only when
 * first asked for, and parent must be a Sheet.
 */
package app.spreadsheet;

import java.io.IOException;
import java.io.OutputStream;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import spreadsheet.schema.NamedValue;
import spreadsheet.schema.TableRef;
import spreadsheet.schema.TableType;

public class SheetTable extends document.DocumentPart {
    /** The table definition. */
    public TableType table= (TableType) document.XmlTypeLoader.newInstance(TableType.type, null);

    /** Positions by upper-case name, built on first lookup. */
    public transient HashMap<String,Integer> columnIndexByName;
    /**
     * The auto-filter entries last read by findColumnIndex; null means they are read again on the
     * next lookup.
     */
    public transient NamedValue[] tableColumns;
    /** Upper left corner. */
    public transient reference.CellAddress startRef;
    /** Lower right corner */
    public transient reference.CellAddress endRef;
    /** Cached table name. */
    public transient String tableName;

    @Override
    public void commit() throws IOException {
        // Throws ClassCastException when parent is not a Sheet, before anything is written.
        Sheet sheet= (Sheet)parent;
        // Null when the table has no ref. Then the column names are left untouched and only the
        // table is written.
        reference.CellAddress cell= getStartRef();
        if (cell!=null) {
            int r= cell.row;
            // The cast narrows the column to short before it is widened back to int.
            int c= (short)cell.column;
            // The table's top row; when the sheet has none, no names change but the table is still
            // saved.
            Row row= sheet.getRow(r);
            //Default format
            format.CellFormatter fmt= new format.CellFormatter();
            if (row!=null) {
                SheetCell cval;
                if (row.xml.hasContent()) {
                    // copy the cell texts of the first row into the names
                    NamedValue[] colnames= table.getAutoFilter().getItems();
                    // Each auto-filter entry takes its name from the next cell to the right,
                    // starting at the table's first column.
                    for (NamedValue col: colnames) {
                        // A missing cell keeps the entry's existing name.
                        cval= row.getCell(c);
                        if (cval!=null) {
                            // Settings are refreshed for every cell before its type is read.
                            fmt.settings.refresh();
                            int type= cval.getCellType();
                            String fn;
                            // Type 4 is read as text directly, before the index mapping below is
                            // consulted.
                            if (type == 4) {
                                fn= cval.getStringValue();
                            } else {
                                // Mapping by CellTypes.index: code 2 reaches case 1, 3 reaches
                                // case 2, 5 case 4, 6 case 5 and 7 case 6; code 1 and unknown
                                // codes give 0 and fall to default.
                                switch (cells.CellTypes.index(type)) {
                                    case 1:
                                        //Format
                                        if (format.DateUtils.isDateFormatted(cval, null)) {
                                            // When the cell's format is a ValueFormat, it also
                                            // gets the numeric value before the date is formatted.
                                            Format fmtbase= fmt.getFormat(cval, null);
                                            if (fmtbase instanceof format.ValueFormat) {
                                                ((format.ValueFormat)fmtbase).value= cval.getNumericValue();
                                            }
                                            Date d= cval.getDateValue();
                                            // Without a format of its own, the date is written
                                            // year-month-day through the formatter's
                                            // defaultFormat.
                                            if (fmtbase==null) {
                                                fmtbase= fmt.defaultFormat;
                                            }
                                            //Format date
                                            fn= fmtbase.format(d);
                                        } else {
                                            Format fmtbase= fmt.getFormat(cval, null);
                                            // Only the first exponent is rewritten, and only when
                                            // a digit follows E, so "1.5E3" becomes "1.5E+3" while
                                            // "1.5E-3" stays as it is.
                                            double val= cval.getNumericValue();
                                            if (fmtbase==null) {
                                                // Double.toString text: 3 gives "3.0" and 12345678
                                                // gives "1.2345678E7", which keeps no plus sign
                                                // because the rewrite below is skipped.
                                                fn= String.valueOf(val);
                                            } else {
                                                //write exponents with an explicit plus sign
                                                fn= fmtbase.format(val).replaceFirst("E(\\d)", "E+$1");
                                            }
                                        }
                                        break;
                                    case 2:
                                        // Code 3 cells are read through their formula result's
                                        // text, not getStringValue.
                                        fn= cval.getFormulaResult().getText();
                                        break;
                                    case 4:
                                        //Empty string
                                        fn= "";
                                        break;
                                    case 5:
                                        fn= cval.getBooleanValue() ? "TRUE" : "FALSE";
                                        break;
                                    case 6:
                                        // The byte is boxed to Byte because BY_CODE is keyed by
                                        // Byte; an Integer key would never match.
                                        Byte err= cval.getErrorCode();
                                        // An error code missing from BY_CODE aborts the whole
                                        // commit.
                                        format.ErrorCode erro= format.ErrorCode.BY_CODE.get(err);
                                        if (erro==null)
                                            throw new IllegalArgumentException("Unknown error type: "+err);
                                        fn= erro.text;
                                        break;
                                    default:
                                        // This throw, like the one for unknown error codes, ends
                                        // commit before the table is saved, leaving entries
                                        // already renamed in this loop changed and the lookup
                                        // caches not yet cleared.
                                        throw new RuntimeException("Unexpected celltype ("+ androidx.activity.result.a_2.z(type)+")");
                                }
                            }
                            col.setName(fn);
                        }
                        // The column advances even for missing cells, so entries stay aligned with
                        // their columns.
                        ++c;
                    }
                    //names changed, drop the lookup caches
                    tableColumns= null;
                    columnIndexByName= null;
                }
            }
        }
        // The definition is wrapped in a new TableRef on each commit, so the saved document has
        // TableRef as its root with the table set under it.
        TableRef tableDoc= (TableRef) document.XmlTypeLoader.newInstance(TableRef.type, null);
        tableDoc.setTable(table);
        // The part is opened only to write it, and closed even when the save throws.
        try (OutputStream fh= packagePart.getOutputStream()) {
            // Save goes to the proxy made by XmlTypeLoader, which writes the element tree as UTF-8
            // XML text.
            tableDoc.save(fh, document.XmlTypeLoader.DEFAULT_OPTIONS);
        }
    }

    /** Finds the position of an entry by name,
     * ignoring case and single quotes.
     * @param name to search on
     * @return the position, or -1 if not found
     */
    public int findColumnIndex(String name) {
        // The map is built once and then reused until commit renames the entries and sets it back
        // to null.
        if (columnIndexByName==null) {
            if (tableColumns==null) {
                tableColumns= table.getAutoFilter().getItems();
            }
            int len= tableColumns.length;
            // The map is sized at one and a half times the entry count, e.g. 8 names give an
            // initial capacity of 12.
            columnIndexByName= new HashMap<>(len * 3/2);
            int nameCol= 0;
            if (tableColumns==null) {
                tableColumns= table.getAutoFilter().getItems();
            }
            // Positions count every entry in order, so entries Name, Amount, NAME map "NAME" to 2
            // and "AMOUNT" to 1.
            for (NamedValue nm: tableColumns ) {
                String rval= nm.getName();
                // Keys are upper-cased with Locale.ROOT, so the result does not depend on the
                // default locale. When names are duplicated, the later position overwrites the
                // earlier one. A null name throws.
                columnIndexByName.put(rval.toUpperCase(Locale.ROOT), nameCol);
                ++nameCol;
            }
        }
        // Single quotes are removed only from the queried name, not from the stored keys.
        Integer columnIdx= columnIndexByName.get(name.replace("'", "").toUpperCase(Locale.ROOT));
        // With entries Date and Amount, "'amount'" becomes "AMOUNT" and returns 1, while "Total"
        // returns -1.
        return columnIdx==null ? -1 : columnIdx;
    }

    public String getTableName() {
        if (tableName==null) {
            String nm= table.getName();
            if (nm==null) {
                // With no name, the table is reset and null is cached, so the next call repeats
                // this branch.
                table.reset();
            } else {
                // A non-null name is stored back unchanged and cached, so later calls skip the
                // definition.
                table.setName(nm);
            }
            tableName= nm;
        }
        return tableName;
    }

    public int getRowCount() {
        // The value is the definition's id cast to int; on a definition made by XmlTypeLoader with
        // no id set, the proxy reads it as 0.
        return (int) table.getId();
    }

    /** Parse table corners from attribute ref. */
    public final void parseRange() {
        String ref= table.getRef();
        if (ref!=null) {
            // ref must contain a colon, e.g. "A1:C10". Without one, refs[1] throws
            // ArrayIndexOutOfBoundsException. The limit of 2 leaves any further colons in end.
            String[] refs= ref.split(":", 2);
            String start= refs[0];
            String end= refs[1];
            startRef = new reference.CellAddress(start);
            endRef = new reference.CellAddress(end);
        }
    }

    /** Upper left corner. */
    public reference.CellAddress getStartRef() {
        if (startRef == null) {
            // The corners stay null while the table has no ref, so every call parses again.
            parseRange();
        }
        return startRef;
    }
}
