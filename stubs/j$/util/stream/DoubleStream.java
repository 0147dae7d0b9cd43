/** Stand-in for the desugared JDK library's j$.util.stream.DoubleStream: hands on to java.util.stream.DoubleStream. */
package j$.util.stream;

public final class DoubleStream {
    private final java.util.stream.DoubleStream stream;

    DoubleStream(final java.util.stream.DoubleStream stream) {
        this.stream = stream;
    }

    public double sum() {
        return stream.sum();
    }
}
