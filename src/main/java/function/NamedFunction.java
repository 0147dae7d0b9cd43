package function;

/**
 * A function that formulas call by name.
 */
public interface NamedFunction {
}
