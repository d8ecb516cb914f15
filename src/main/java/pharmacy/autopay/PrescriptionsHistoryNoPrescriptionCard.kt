/*
 * Wraps an empty-list state as a HistoryListItem built with 3. Any two of these cards count as the
 * same item, whatever state they hold.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptionemptylistcomponent.PrescriptionEmptyListComponent

data class PrescriptionsHistoryNoPrescriptionCard(val data: PrescriptionEmptyListComponent.EmptyListState) :
    HistoryListItem(3) {
    override fun isSameItem(item: HistoryListItem): Boolean =
        item is PrescriptionsHistoryNoPrescriptionCard
}
