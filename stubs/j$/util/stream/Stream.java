/** Stand-in for the desugared JDK library's j$.util.stream.Stream: hands on to java.util.stream.Stream. */
package j$.util.stream;

import j$.util.Optional;
import j$.util.function.Function;
import j$.util.function.IntFunction;
import j$.util.function.Predicate;
import j$.util.function.ToDoubleFunction;

import java.util.Comparator;

public final class Stream<T> {
    private final java.util.stream.Stream<T> stream;

    public Stream(final java.util.stream.Stream<T> stream) {
        this.stream = stream;
    }

    public Stream<T> filter(final Predicate<? super T> predicate) {
        return new Stream<>(stream.filter(predicate::test));
    }

    /** Takes a raw Function, so that the app's raw mappers still give a typed Stream. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <R> Stream<R> map(final Function mapper) {
        return new Stream<>(stream.map(t -> (R) mapper.apply(t)));
    }

    /** Takes a raw IntFunction; the array type comes from the caller's target. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <A> A[] toArray(final IntFunction generator) {
        return stream.toArray(n -> (A[]) generator.apply(n));
    }

    public DoubleStream mapToDouble(final ToDoubleFunction<? super T> mapper) {
        return new DoubleStream(stream.mapToDouble(mapper::applyAsDouble));
    }

    public Stream<T> sorted(final Comparator<? super T> comparator) {
        return new Stream<>(stream.sorted(comparator));
    }

    public Stream<T> limit(final long maxSize) {
        return new Stream<>(stream.limit(maxSize));
    }

    public <R, A> R collect(final Collector<? super T, A, R> collector) {
        return stream.collect(collector.collector);
    }

    public Optional<T> findAny() {
        return new Optional<>(stream.findAny());
    }

    public Optional<T> findFirst() {
        return new Optional<>(stream.findFirst());
    }
}
