/** Stand-in for the desugared JDK library's j$.util.Comparator$-EL: Comparator's default methods. */
package j$.util;

import java.util.Comparator;

public final class Comparator$_EL {
    private Comparator$_EL() {
    }

    public static <T> Comparator<T> reversed(final Comparator<T> comparator) {
        return comparator.reversed();
    }
}
