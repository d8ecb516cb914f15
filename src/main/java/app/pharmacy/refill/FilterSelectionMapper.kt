/*
 * Builds the date filter picker data for the prescription filter screen, listing every
 * PrescriptionDateFilter value with its display label and a selected flag.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.PrescriptionDateFilter
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData

class FilterSelectionMapper(private val source: PrescriptionFilterViewModel) : (PrescriptionDateFilter) -> FilterSelectionViewData {

    override fun invoke(selectedDate: PrescriptionDateFilter): FilterSelectionViewData {

        // Options follow the enum's declaration order, and labels come from the view model's
        // string formatter and current filter state. Exactly one option, the one equal to the
        // given filter, is marked selected.
        val options = PrescriptionDateFilter.values().map {
            val text = it.getDisplayLabel(source.stringFormatter, source.filterState)
            val isSelected = it == selectedDate
            Pair(text, isSelected)
        }

        return FilterSelectionViewData(DateFieldType.DATE, R.string.pharmacy_prescription_filter_date, false, ArrayList(options))
    }
}
