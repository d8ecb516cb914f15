/*
 * Writes the given note string into the order details screen's note text view.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryNoteUpdater(private val fragment: OrderHistoryDetailsFragment) : (String) -> Unit {
    override fun invoke(note: String) {
        fragment.binding.noteText.text = note
    }
}
