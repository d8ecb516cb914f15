/*
 * Pushes a chosen pickup slot and time into the PickupItemAdapter's selectionSubject as one pair,
 * so the adapter's listeners receive both together.
 */
package app.familymembers

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime

internal class DateSelectionHandler(
    private val adapter: PickupItemAdapter,
) : Function1<Pair<PickupSlot, PickupTime>, Unit> {
    override fun invoke(date: Pair<PickupSlot, PickupTime>) {
        adapter.selectionSubject.onNext(date)
    }
}
