/** Stand-in for the desugared JDK library's j$.util.Comparator$-CC: Comparator's static methods. */
package j$.util;

import j$.util.function.ToDoubleFunction;

import java.util.Comparator;

public final class Comparator$_CC {
    private Comparator$_CC() {
    }

    public static <T> Comparator<T> comparingDouble(final ToDoubleFunction<? super T> keyExtractor) {
        return Comparator.comparingDouble(keyExtractor::applyAsDouble);
    }
}
