/*
 * Turns activity measurements into US-formatted display strings: distance and duration accept null
 * and show it as zero, rounding to whole units, while elevation and calories keep two decimals.
 */
package app.fitness;

import java.util.Locale;

public abstract class ActivityFormats {

    public static String formatDistance(Double value) {
        if (value == null) return "0 m";
        return String.format(Locale.US, "%.0f m", value);
    }

    public static String formatDuration(Double value) {
        if (value == null) return "0 mins";
        return String.format(Locale.US, "%.0f mins", value);
    }

    public static String formatElevation(double value) {
        return String.format(Locale.US, "%.02f m", value);
    }

    public static String formatCalories(double value) {
        return String.format(Locale.US, "%.02f kcal", value);
    }
}
