/** Stand-in for the desugared JDK library's j$.util.function.Function: a function from T to R. */
package j$.util.function;

public interface Function<T, R> {
    R apply(T t);

    /** Applies this function, then {@code after}. */
    default <V> Function<T, V> andThen(final Function<? super R, ? extends V> after) {
        return t -> after.apply(apply(t));
    }

    /** Applies {@code before}, then this function. */
    default <V> Function<V, R> compose(final Function<? super V, ? extends T> before) {
        return v -> apply(before.apply(v));
    }
}
