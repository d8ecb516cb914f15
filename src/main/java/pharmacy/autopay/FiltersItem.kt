/*
 * Wraps the history filters state as a list row built with constructor argument 2.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.viewcomponents.headings.filters.FiltersComponent

class FiltersItem(
    val data: FiltersComponent.FiltersState,
) : HistoryListItem(2) {

    /**
     * Any two FiltersItem rows count as the same item regardless of data; equals then decides
     * whether their content differs.
     */
    override fun isSameItem(item: HistoryListItem): Boolean =
        item is FiltersItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersItem) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int = data.filters.hashCode()

    override fun toString(): String = "PrescriptionsHistoryFilters(data=$data)"
}
