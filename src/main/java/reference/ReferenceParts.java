package reference;

/**
 * The parsed parts of a cell reference.
 */
public interface ReferenceParts {
}
