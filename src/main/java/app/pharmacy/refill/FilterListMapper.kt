/*
 * Converts a list of HorizontalPrescriptionFilter values into one FiltersItem whose FiltersState
 * holds one FilterItem per filter, in input order; an empty list gives a FiltersItem with no
 * filters.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.viewcomponents.headings.filters.FiltersComponent
import filterlist.FilterItem
import pharmacy.autopay.FiltersItem
import pharmacy.autopay.HorizontalPrescriptionFilter

object FilterListMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): FiltersItem {
        val items = mutableListOf<FilterItem>()
        (p1 as List<HorizontalPrescriptionFilter>).forEach {
            // The id comes from the filter type's name and the value from the filter's own name,
            // so two filters of the same type share an id.
            items.add(FilterItem(id = it.type.name, value = it.name))
        }
        return FiltersItem(
            data = FiltersComponent.FiltersState(
                filters = items
            )
        )
    }
}
