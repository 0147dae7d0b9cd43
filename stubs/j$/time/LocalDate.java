/** Stand-in for the desugared JDK library's j$.time.LocalDate: wraps a java.time.LocalDate. */
package j$.time;

public final class LocalDate {
    private final java.time.LocalDate date;

    LocalDate(final java.time.LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
    }

    public Month getMonth() {
        return Month.valueOf(date.getMonth().name());
    }
}
