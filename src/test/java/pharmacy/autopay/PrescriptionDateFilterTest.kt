package pharmacy.autopay

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/** The date filters of the prescription history. */
class PrescriptionDateFilterTest {

    private val today = LocalDate.of(2026, 6, 15)

    private fun PrescriptionDateFilter.keeps(date: LocalDate) = dateFilterPredicate(today, date)

    @Test
    fun recentFiltersKeepOnlyTheirMonths() {
        assertTrue(PrescriptionDateFilter.PAST_TWELVE_MONTH.keeps(LocalDate.of(2025, 7, 1)))
        assertFalse(PrescriptionDateFilter.PAST_TWELVE_MONTH.keeps(LocalDate.of(2025, 6, 1)))
        assertTrue(PrescriptionDateFilter.PAST_TWO_MONTHS.keeps(LocalDate.of(2026, 4, 15)))
        assertFalse(PrescriptionDateFilter.PAST_TWO_MONTHS.keeps(LocalDate.of(2026, 4, 14)))
        assertTrue(PrescriptionDateFilter.YEAR_TO_DATE.keeps(LocalDate.of(2026, 1, 1)))
        assertFalse(PrescriptionDateFilter.YEAR_TO_DATE.keeps(LocalDate.of(2025, 12, 31)))
    }

    @Test
    fun pastYearFiltersAreBoundedOnBothSides() {
        assertTrue(PrescriptionDateFilter.LAST_YEAR.keeps(LocalDate.of(2025, 3, 1)))
        assertTrue(PrescriptionDateFilter.LAST_YEAR.keeps(LocalDate.of(2025, 12, 31)))
        assertFalse(PrescriptionDateFilter.LAST_YEAR.keeps(LocalDate.of(2026, 3, 1)))
        assertFalse(PrescriptionDateFilter.LAST_YEAR.keeps(LocalDate.of(2024, 12, 1)))
        assertTrue(PrescriptionDateFilter.TWO_YEARS_AGO.keeps(LocalDate.of(2024, 12, 1)))
        assertTrue(PrescriptionDateFilter.TWO_YEARS_AGO.keeps(LocalDate.of(2024, 12, 31)))
        assertFalse(PrescriptionDateFilter.TWO_YEARS_AGO.keeps(LocalDate.of(2025, 3, 1)))
    }
}
