/*
 * Calendar date helpers: one zeroes a calendar's time of day in place, and the other counts whole
 * calendar days between two calendars, each read in its own time zone.
 */
package pco.offers.utils;

import java.util.Calendar;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateUtils {
    public static final long TWO_DAYS_IN_MILLIS = 2 * 24 * 60 * 60 * 1000;

    /**
     * clear the hour, minute, seconds, and mills fields from the calendar
     */
    public static void clearTimeFields(Calendar day) {
        // This changes the passed calendar itself; each field goes to its actual minimum, which is
        // zero for these fields, giving midnight of the same day.
        day.set(Calendar.HOUR_OF_DAY, day.getActualMinimum(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, day.getActualMinimum(Calendar.MINUTE));
        day.set(Calendar.SECOND, day.getActualMinimum(Calendar.SECOND));
        day.set(Calendar.MILLISECOND, day.getActualMinimum(Calendar.MILLISECOND));
    }

    public static long daysBetween(Calendar pStartDate, Calendar pEndDate) {
        // Copies, so clearing their time fields leaves the caller's calendars as they were.
        Calendar startDate = (Calendar) pStartDate.clone();
        Calendar endDate = (Calendar) pEndDate.clone();
        DateUtils.clearTimeFields(startDate);
        DateUtils.clearTimeFields(endDate);
        LocalDate startDay = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startDate.getTimeInMillis()), DateTimeUtils.toZoneId(startDate.getTimeZone())).toLocalDate();
        LocalDate endDay = ZonedDateTime.ofInstant(Instant.ofEpochMilli(endDate.getTimeInMillis()), DateTimeUtils.toZoneId(endDate.getTimeZone())).toLocalDate();
        ChronoUnit days = ChronoUnit.DAYS;
        // Counts from endDay to startDay, so the result is positive when the start is later: a
        // start two days after the end gives 2, and swapping the two gives -2.
        return endDay.until(startDay, days);
    }
}
