/*
 * Classifies how two closed {first, last} ranges overlap, checking containment before partial
 * overlap.
 */
package ranges;

/**
 * Compares ranges given as {first, last}.
 */
public final class NumericRanges {
    /**
     * How range a overlaps range b: -1 not at all, 0 a runs into the start of b, 1 b runs into the
     * start of a, 2 a holds b, 3 b holds a (equal ranges give 3).
     */
    public static int getOverlappingType(long[] a, long[] b) {
        if (a[0] >= b[0] && a[1] <= b[1]) {
            return 3;
        }
        if (b[0] >= a[0] && b[1] <= a[1]) {
            return 2;
        }
        // For example, a {1,5} and b {3,8}: neither range holds the other, and 3 lies in (1,5], so
        // the result is 0.
        if (b[0] > a[0] && b[0] <= a[1]) {
            return 0;
        }
        if (a[0] > b[0] && a[0] <= b[1]) {
            return 1;
        }
        return -1;
    }
}
