package formula;

/**
 * A workbook as formulas are parsed against it.
 */
public interface ParsingWorkbook {
}
