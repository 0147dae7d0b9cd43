package spreadsheet.schema;

/** The kind of a cell formula. */
public interface FormulaKind {
    /** One formula kind. */
    final class Value {
    }
}
