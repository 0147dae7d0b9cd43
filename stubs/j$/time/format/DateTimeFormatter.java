/** Stand-in for the desugared JDK library's j$.time.format.DateTimeFormatter: wraps a java.time.format.DateTimeFormatter. */
package j$.time.format;

public final class DateTimeFormatter {
    private final java.time.format.DateTimeFormatter formatter;

    private DateTimeFormatter(final java.time.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static DateTimeFormatter ofPattern(final String pattern) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern));
    }
}
