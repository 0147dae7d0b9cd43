package function;

/**
 * Looks up functions by name.
 */
public interface FunctionFinder {
    /** The function with this name, or null when there is none. */
    NamedFunction find(String name);
}
