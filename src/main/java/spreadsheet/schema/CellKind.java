/*
 * Sheet.commit tests INLINE_STRING by identity, so a new Value with code inlineStr would be
 * written as a v element.
 */
package spreadsheet.schema;

/** The kind of a cell's value, written as the cell's {@code t} attribute. */
public interface CellKind {
    Value NUMBER = new Value("n");
    Value ERROR = new Value("e");
    Value INLINE_STRING = new Value("inlineStr");

    /** One cell kind, with its code. */
    final class Value {
        public final String code;

        public Value(String code) {
            this.code = code;
        }
    }
}
