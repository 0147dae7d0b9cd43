/** Stand-in for the desugared JDK library's j$.util.function.Predicate: a test on a T. */
package j$.util.function;

public interface Predicate<T> {
    boolean test(T t);
}
