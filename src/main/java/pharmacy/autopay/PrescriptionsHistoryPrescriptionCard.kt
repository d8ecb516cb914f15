/*
 * Wraps prescription card data as a HistoryListItem built with 4. Two cards are the same item when
 * their data ids match, even if other fields differ.
 */
package pharmacy.autopay

import app.content.PrescriptionCardData

data class PrescriptionsHistoryPrescriptionCard(val data: PrescriptionCardData) : HistoryListItem(4) {
    override fun isSameItem(item: HistoryListItem): Boolean =
        item is PrescriptionsHistoryPrescriptionCard && data.id == item.data.id
}
