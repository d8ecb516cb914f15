/*
 * Looks for the selected pickup slot whose date equals the priority label and, if one is found,
 * publishes it as the chosen slot.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot

class PickupSlotSelector(
    private val owner: PrescriptionRefillViewModel,
) : (Pair<List<PickupSlot>?, *>) -> Boolean? {

    /**
     * Returns null when no slot list is present. Returns true after pushing (slot, null) to
     * selectedPrescriptionSlot. Returns false when no selected priority slot exists.
     */
    override fun invoke(slots: Pair<List<PickupSlot>?, *>): Boolean? {
        if (slots.first != null) {
            val slot =
                slots.first!!.firstOrNull { it.date == owner.stringGetter(com.allelin.shoppersdrugmart.R.string.pharmacy_refill_priority) && it.isSelected }
            if (slot != null) {
                val pair = Pair(slot, null)
                owner.selectedPrescriptionSlot.consumer.accept(pair)
                return true
            }
            return false
        }
        return null
    }
}
