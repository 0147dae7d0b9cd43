/*
 * A mutable holder of two untyped values in public fields.
 */
package util;

/**
 * Two values held together.
 */
public class Pair {
    public Object first;
    public Object second;
}
