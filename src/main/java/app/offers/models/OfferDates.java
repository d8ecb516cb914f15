/*
 * Answers date questions about an Offer: whether deferral or rejection is allowed right now, and
 * whether its start or end falls on given days. The right-now checks join a flag from the offer's
 * details with a window test between the start and end dates. The day checks clear the time fields
 * of both calendars with DateUtils.clearTimeFields so that only dates are compared. Today is taken
 * in TimeZones.getTimeZone(), while the offer's dates use the device's default zone.
 */
package app.offers.models;

import java.util.Calendar;

import pco.offers.utils.DateUtils;
import pco.offers.utils.TimeZones;

public final class OfferDates {

    /**
     * Returns false without reading any dates when the details forbid deferral.
     */
    public static boolean isDeferrableNow(Offer offer) {
        if (offer.getDetails().canBeDeferred()) {
            Calendar today = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            start.setTime(offer.getStartDate());
            end.setTime(offer.getEndDate());

            // Both comparisons are strict, so at exactly the start or end instant the offer is
            // outside the window and false is returned.
            if (today.after(start) && today.before(end)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isRejectableNow(Offer offer) {
        if (offer.getDetails().canBeRejected()) {
            Calendar today = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            start.setTime(offer.getStartDate());
            end.setTime(offer.getEndDate());
            if (today.after(start) && today.before(end)) {
                return true;
            }
        }

        return false;
    }

    public static boolean endsToday(Offer offer) {
        Calendar today = Calendar.getInstance(TimeZones.getTimeZone());
        DateUtils.clearTimeFields(today);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(offer.getEndDate());
        DateUtils.clearTimeFields(endDate);
        return endDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean endsTomorrow(Offer offer) {
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(offer.getEndDate());
        DateUtils.clearTimeFields(endDate);

        Calendar tomorrow = Calendar.getInstance(TimeZones.getTimeZone());
        DateUtils.clearTimeFields(tomorrow);
        // Calendar.add rolls over month and year ends, so December 31 becomes January 1.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        return endDate.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * i is an offset in days from today, held in the variable named tomorrow. The result is true
     * only when the start date lies strictly after today plus i, so i = 0 means the offer starts
     * tomorrow or later and i = 1 means it starts at least two days ahead.
     */
    public static boolean startsAfterDays(Offer offer, int i) {
        Calendar tomorrow = Calendar.getInstance(TimeZones.getTimeZone());
        DateUtils.clearTimeFields(tomorrow);
        tomorrow.add(Calendar.DAY_OF_YEAR, i);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(offer.getStartDate());
        DateUtils.clearTimeFields(startDate);
        return startDate.getTimeInMillis() > tomorrow.getTimeInMillis();
    }

    public static boolean startsToday(Offer offer) {
        Calendar today = Calendar.getInstance(TimeZones.getTimeZone());
        DateUtils.clearTimeFields(today);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(offer.getStartDate());
        DateUtils.clearTimeFields(startDate);
        return startDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
