/** Stand-in for the desugared JDK library's j$.util.stream.Collector: wraps a java.util.stream.Collector. */
package j$.util.stream;

public final class Collector<T, A, R> {
    final java.util.stream.Collector<T, A, R> collector;

    Collector(final java.util.stream.Collector<T, A, R> collector) {
        this.collector = collector;
    }
}
