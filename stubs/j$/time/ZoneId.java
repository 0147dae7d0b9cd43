/** Stand-in for the desugared JDK library's j$.time.ZoneId: wraps a java.time.ZoneId. */
package j$.time;

public final class ZoneId {
    final java.time.ZoneId zoneId;

    private ZoneId(final java.time.ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static ZoneId systemDefault() {
        return new ZoneId(java.time.ZoneId.systemDefault());
    }
}
