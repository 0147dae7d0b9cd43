/** Stand-in for the desugared JDK library's j$.util.function.IntFunction: a function from int to R. */
package j$.util.function;

public interface IntFunction<R> {
    R apply(int value);
}
