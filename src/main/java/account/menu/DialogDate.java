/*
 * An immutable holder of three ints with value-based equality, so two instances holding the same
 * numbers are equal and hash alike. The constructor does no range checks, so a month or day of
 * zero, a negative value or an overlarge value is stored as given.
 */
package account.menu;

public final class DialogDate {
  public final int year;
    public final int month;
    public final int day;

    public DialogDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final String toString() {
        return "DialogDate(year=" + year + ", month=" + month + ", day=" + day + ')';
    }

    @Override
    public final int hashCode() {
        // Integer.valueOf(x).hashCode() is x itself, so the result is (year*31 + month)*31 + day;
        // for fields 1, 2, 3 that is (31+2)*31+3 = 1026. It wraps silently on overflow, which does
        // not affect consistency with equals.
        int res = Integer.valueOf(year).hashCode();
        res = res * 31 + Integer.valueOf(month).hashCode();
        res = res * 31 + Integer.valueOf(day).hashCode();
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        // All three fields take part, matching the fields hashed above; a subclass instance can
        // never match because the class is final.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogDate)) {
            return false;
        }
        DialogDate dialogDate = (DialogDate) other;
        if (year != dialogDate.year) {
            return false;
        }
        if (month != dialogDate.month) {
            return false;
        }
        return day == dialogDate.day;
    }
}
