/** Stand-in for the desugared JDK library's j$.util.Optional: hands on to java.util.Optional. */
package j$.util;

import j$.util.function.Consumer;
import j$.util.function.Function;

public final class Optional<T> {
    private final java.util.Optional<T> optional;

    public Optional(final java.util.Optional<T> optional) {
        this.optional = optional;
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public T get() {
        return optional.get();
    }

    public void ifPresent(final Consumer<? super T> action) {
        optional.ifPresent(action::accept);
    }

    public <U> Optional<U> map(final Function<? super T, ? extends U> mapper) {
        return new Optional<>(optional.<U>map(mapper::apply));
    }

    public T orElse(final T other) {
        return optional.orElse(other);
    }
}
