/*
 * A stateless singleton that callers pass to Workbook.addSheet.
 */
package spreadsheet;

/** The kind of part a workbook makes for a new relation; a workbook here only makes worksheets. */
public class PartFactory {
    public static final PartFactory INSTANCE = new PartFactory();
}
