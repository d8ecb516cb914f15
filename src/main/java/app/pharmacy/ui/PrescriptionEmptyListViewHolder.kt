/*
 * Fills the empty-prescriptions component from a PrescriptionsHistoryNoPrescriptionCard, putting
 * the header text in the note container and the subheader text in the note text; any other history
 * item leaves the component unchanged.
 */
package app.pharmacy.ui

import android.widget.TextView
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.prescriptionemptylistcomponent.PrescriptionEmptyListComponent
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryNoPrescriptionCard

class PrescriptionEmptyListViewHolder(
    val emptyList: PrescriptionEmptyListComponent
) :
    BaseStatefulViewHolder(emptyList) {

    override fun bind(item: HistoryListItem) {
        (item as? PrescriptionsHistoryNoPrescriptionCard)?.also { card ->
            with(emptyList.binding) {
                (noteContainer as TextView).setText(card.data.headerText)
                noteText.setText(card.data.subheaderText)
            }
        }
    }
}
