/** Stand-in for the desugared JDK library's j$.util.Collection$-EL: Collection.stream() for j$ streams. */
package j$.util;

import j$.util.stream.Stream;

import java.util.Collection;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(final Collection<E> collection) {
        return new Stream<>(collection.stream());
    }
}
