/*
 * Wraps an AccountChooserComponent state as a history list row. isSameItem ignores the state, so
 * any two selectors count as the same item.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.accountchoosercomponent.AccountChooserComponent

data class PrescriptionsHistoryAccountSelector(
    val data: AccountChooserComponent.State
) : HistoryListItem(1) {

    override fun isSameItem(item: HistoryListItem): Boolean {
        return item is PrescriptionsHistoryAccountSelector
    }
}
