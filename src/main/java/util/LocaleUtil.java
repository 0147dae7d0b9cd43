package util;


import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Locale utility methods.
 *
 * <p>Provides methods for managing locale-specific timezone and locale settings
 * in a thread-safe manner.
 */
public final class LocaleUtil {

    static {
        // forName throws during class initialization if CP1252 is unavailable, so the class then
        // fails to load.
        Charset.forName( "CP1252" );
    }
    /**
     * Stores thread-specific timezone settings.
     */
    public static final ThreadLocal<TimeZone> TIMEZONE = new ThreadLocal<>();
    public  static final TimeZone UTC = TimeZone.getTimeZone( "UTC" );
    /**
     * Stores thread-specific local settings.
     */
    public static final ThreadLocal<Locale> LOCALE = new ThreadLocal<>();

    public static Calendar getCalendar() {
        // Each call builds a new Calendar from the calling thread's settings.
        return Calendar.getInstance(getTimeZone(), getLocale());
    }

    /**
     * Gets the user-specific locale. The user can set this locale by modifying {@link #LOCALE}.
     *
     * @return the active locale
     */
    public static Locale getLocale() {
        // Settings are per thread. An unset value falls back to the JVM default, which is read
        // again on every call.
        Locale locale = LOCALE.get();

        if (locale == null) {
            locale = Locale.getDefault();
        }

        return locale;
    }

    /**
     * Gets the user-specific timezone. The user can set this timezone by modifying {@link #TIMEZONE}.
     *
     * @return the active timezone
     */
    public static TimeZone getTimeZone() {
        TimeZone timeZone = TIMEZONE.get();

        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }

        return timeZone;
    }
}
