/*
 * Holds DEFAULT_DATE, a fixed, immutable LocalDate of 1 January 1980.
 */
package app.pharmacy.refill;

public final class DefaultDates {
    public static final org.threeten.bp.LocalDate DEFAULT_DATE = org.threeten.bp.LocalDate.of(1980, org.threeten.bp.Month.JANUARY, 1);
}
