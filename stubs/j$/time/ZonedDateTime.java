/** Stand-in for the desugared JDK library's j$.time.ZonedDateTime: wraps a java.time.ZonedDateTime. */
package j$.time;

public final class ZonedDateTime {
    private final java.time.ZonedDateTime dateTime;

    ZonedDateTime(final java.time.ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public LocalDate toLocalDate() {
        return new LocalDate(dateTime.toLocalDate());
    }
}
