package app.transactions;

import androidx.annotation.Nullable;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("dd MMMM yyyy");

    public static boolean isSameMonth(Date date1, Date date2) {
        // Both dates are read in the system default zone. Year and month must both match, so 31
        // Jan 2023 and 1 Jan 2024 differ.
        LocalDate localDate1 = date1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate localDate2 = date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return localDate1.getYear() == localDate2.getYear() && localDate1.getMonth() == localDate2.getMonth();
    }

    /**
     * Parses a date from a string
     *
     * @param dateString The string representation of the date
     * @return A date object, or null if the string was not in the expected format
     */
    @Nullable
    public static Date parseDate(String dateString) {
        // Uses the same pattern and default locale as formatDate, so month names only parse under
        // the locale that wrote them. A mismatch returns null.
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = fmt.parse(dateString);
        } catch (ParseException ignored) {
        }
        return date;
    }

    /**
     * Formats a date into its string representation
     *
     * @param date The date to format
     * @return The string representation of the date
     */
    public static String formatDate(Date date) {
        // A new formatter is made per call because SimpleDateFormat keeps mutable state.
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        return fmt.format(date);
    }
}
