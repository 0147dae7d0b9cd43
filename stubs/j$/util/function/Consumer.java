/** Stand-in for the desugared JDK library's j$.util.function.Consumer: an action on a T. */
package j$.util.function;

public interface Consumer<T> {
    void accept(T t);
}
