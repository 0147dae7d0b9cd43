/** Stand-in for the desugared JDK library's j$.util.function.ToDoubleFunction: a function from T to double. */
package j$.util.function;

public interface ToDoubleFunction<T> {
    double applyAsDouble(T value);
}
