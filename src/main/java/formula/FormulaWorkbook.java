package formula;

/**
 * A workbook as formulas are evaluated against it.
 */
public interface FormulaWorkbook {
}
