/** Stand-in for the desugared JDK library's j$.util.stream.Collectors: hands on to java.util.stream.Collectors. */
package j$.util.stream;

import j$.util.function.Function;

import java.util.List;
import java.util.Map;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return new Collector<>(java.util.stream.Collectors.<T>toList());
    }

    public static <T, K> Collector<T, ?, Map<K, List<T>>> groupingBy(final Function<? super T, ? extends K> classifier) {
        return new Collector<>(java.util.stream.Collectors.<T, K>groupingBy(classifier::apply));
    }
}
