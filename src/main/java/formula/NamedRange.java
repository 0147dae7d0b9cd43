package formula;

/**
 * A defined name found while parsing a formula.
 */
public interface NamedRange {
}
