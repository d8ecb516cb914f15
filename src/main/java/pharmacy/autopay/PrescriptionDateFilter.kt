/*
 * Defines date filters that each carry a predicate and a label lookup. The predicate takes today
 * and a candidate date and returns whether that date falls inside the filter's window. Every lower
 * bound is inclusive because the test is isBefore(bound).not().
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.R
import org.threeten.bp.LocalDate
import app.di5.RefillResourceSource

enum class PrescriptionDateFilter(
    val dateFilterPredicate: (today: LocalDate, comparisonDate: LocalDate) -> Boolean
) {
    ALL_DATE(
        dateFilterPredicate = { _: LocalDate, _: LocalDate -> true }
    ),
    /**
     * The rolling windows have no upper bound, so dates after today also pass, and YEAR_TO_DATE
     * works the same way.
     */
    PAST_TWELVE_MONTH(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.minusMonths(12)).not()
        }
    ),
    PAST_FOUR_MONTHS(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.minusMonths(4)).not()
        }
    ),
    PAST_TWO_MONTHS(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.minusMonths(2)).not()
        }
    ),
    YEAR_TO_DATE(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.withDayOfYear(1)).not()
        }
    ),
    /**
     * Covers the whole previous calendar year. With today in year Y, dates from the first of
     * January of Y-1 up to, but not including, the first of January of Y pass. TWO_YEARS_AGO
     * shifts this window back one more year.
     */
    LAST_YEAR(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.minusYears(1L).withDayOfYear(1)).not() && date.isBefore(now.withDayOfYear(1))
        }
    ),
    TWO_YEARS_AGO(
        dateFilterPredicate = { now, date ->
            date.isBefore(now.minusYears(2L).withDayOfYear(1)).not() && date.isBefore(now.minusYears(1L).withDayOfYear(1))
        }
    );

    fun getDisplayLabel(stringGetter: (stringId: Int) -> String, localDate: RefillResourceSource): String {
        // The when is exhaustive over the constants, so any new constant needs its own label
        // branch here.
        return when (this) {
            ALL_DATE -> stringGetter(R.string.refine_search_component_option_all)
            PAST_TWELVE_MONTH -> stringGetter(R.string.pharmacy_prescription_filter_date_past12months)
            PAST_FOUR_MONTHS -> stringGetter(R.string.pharmacy_prescription_filter_date_past4months)
            PAST_TWO_MONTHS -> stringGetter(R.string.pharmacy_prescription_filter_date_past2months)
            YEAR_TO_DATE -> stringGetter(R.string.pharmacy_prescription_filter_date_year_to_date)
            // The label is a year number computed from LocalDate.now() at call time, not a string
            // resource. TWO_YEARS_AGO does the same with 2.
            LAST_YEAR -> {
                val lastYear = LocalDate.now().minusYears(1L).year
                lastYear.toString()
            }

            TWO_YEARS_AGO -> {
                val yearBeforeLast = LocalDate.now().minusYears(2L).year
                yearBeforeLast.toString()
            }
        }
    }
}
