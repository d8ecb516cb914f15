package app.pharmacy.ui

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import kotlin.jvm.internal.Lambda

// Passes the chosen pickup slot and time on to the holder's selection callback.
class ClickForwarder(val holder: PickupSlotViewHolder) :
    Lambda<Unit>(1), (Pair<PickupSlot, PickupTime>) -> Unit {
    /**
     * Receives the (slot, time) pair and hands it to the holder's callback unchanged.
     */
    override operator fun invoke(it: Pair<PickupSlot, PickupTime>) {
        holder.onSlotSelected(it)
    }
}
