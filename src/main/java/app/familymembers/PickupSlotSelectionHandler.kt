/*
 * Forwards a chosen pickup slot, with no time, into the PickupItemAdapter's selectionSubject.
 */
package app.familymembers

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot

internal class PickupSlotSelectionHandler(
    private val adapter: PickupItemAdapter,
) : Function1<PickupSlot?, Unit> {
    override fun invoke(slot: PickupSlot?) {
        // A null slot is dropped, so listeners never get a pair without a slot.
        if (slot != null) {
            adapter.selectionSubject.onNext(Pair(slot, null))
        }
    }
}
