/** Stand-in for the desugared JDK library's j$.time.Instant: wraps a java.time.Instant. */
package j$.time;

public final class Instant {
    private final java.time.Instant instant;

    public Instant(final java.time.Instant instant) {
        this.instant = instant;
    }

    public ZonedDateTime atZone(final ZoneId zone) {
        return new ZonedDateTime(instant.atZone(zone.zoneId));
    }
}
