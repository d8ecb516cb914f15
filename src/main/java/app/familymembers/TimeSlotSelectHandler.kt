/*
 * Forwards a time tap as the adapter's slot paired with the stored time, ignoring null values.
 */
package app.familymembers

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime

class TimeSlotSelectHandler(private val adapter:PickupTimeAdapter, private val time: PickupTime) : (PickupTime?) -> Unit {
    override fun invoke(value: PickupTime?) {
        value?.let {
            adapter.onTimeSelected(adapter.slot to time)
        }
    }
}
