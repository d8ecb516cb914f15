/*
 * Adapts a slot and time pair into a call that hands it to the owner's pendingSwitchChange
 * consumer.
 */
package app.familymembers

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime

class SlotSelectionHandler(private  val owner:MyPrescriptionsAdapter) : (Pair<PickupSlot, PickupTime>) -> Unit {
    override fun invoke(pickupSlot: Pair<PickupSlot, PickupTime>) {
       owner.pendingSwitchChange.consumer.accept(pickupSlot)
    }

}
