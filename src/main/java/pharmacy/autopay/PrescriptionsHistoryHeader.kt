/*
 * Wraps a title state as a history header; every header instance counts as the same item.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent

data class PrescriptionsHistoryHeader(
    val data: TitleComponent.TitleState
) : HistoryListItem(0) {
    override fun isSameItem(item: HistoryListItem): Boolean {
        return item is PrescriptionsHistoryHeader
    }
}
