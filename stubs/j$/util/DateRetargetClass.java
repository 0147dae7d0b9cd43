/** Stand-in for the desugared JDK library's j$.util.DateRetargetClass: Date.toInstant() as a j$ Instant. */
package j$.util;

import j$.time.Instant;

import java.util.Date;

public final class DateRetargetClass {
    private DateRetargetClass() {
    }

    public static Instant toInstant(final Date date) {
        return new Instant(date.toInstant());
    }
}
