package spreadsheet.schema;

/** The kind of a pivot item. */
public interface PivotKind {
    /** One pivot kind. */
    final class Value {
    }
}
