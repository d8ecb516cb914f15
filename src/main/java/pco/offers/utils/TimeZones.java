package pco.offers.utils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The locale and time zone the offers are shown in: Canadian currency symbols, and the device's
 * time zone for "today" and an offer's start and end days.
 */
public final class TimeZones {

    private TimeZones() {
    }

    public static Locale getLocale() {
        return Locale.CANADA;
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public static TimeZone defaultZone() {
        return TimeZone.getDefault();
    }
}
