package markers;

/**
 * Marks a type whose values cannot be changed.
 */
public interface ReadOnlyMarker {
}
