package app.fitness;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {

    /**
     * Locale.US fixes month names and AM/PM text. Dates are formatted in the JVM's default time
     * zone. Each thread gets its own format, since SimpleDateFormat is not thread-safe.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    public static final ThreadLocal<SimpleDateFormat> timeFormat12 = ThreadLocal.withInitial(() -> new SimpleDateFormat("h:mm a", Locale.US));
    public static final ThreadLocal<SimpleDateFormat> timeFormat24 = ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm", Locale.US));
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US));
    public static final ThreadLocal<SimpleDateFormat> yearMonthFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy, MMM", Locale.US));

    public static String formatDate(Date date) {
        return dateFormat.get().format(date);
    }

    /**
     * Gives the same output as formatDate.
     */
    public static String formatDateOnly(Date date) {
        return dateFormat.get().format(date);
    }

    // Seconds since the epoch, with a fractional part
    public static String toEpochSeconds(Date date) {
        // Double.toString switches to exponent form at 10^7 and above. For example, 1700000000500
        // ms becomes "1.7000000005E9", while 1500 ms becomes "1.5".
        return String.valueOf(date.getTime() / 1000.0);
    }
}
