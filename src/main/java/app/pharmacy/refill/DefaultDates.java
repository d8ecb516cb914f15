package app.pharmacy.refill;

public final class DefaultDates {
    /**
     * Built once when the class loads, from year 1980, January, day 1, and shared by every reader.
     */
    public static final pz.f_2 DEFAULT_DATE = pz.f_2.e0(1980, pz.i.JANUARY, 1);
}
