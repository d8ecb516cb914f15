/*
 * Builds a flat display list: a title item, a priority title when the first slot is high priority,
 * then the slots. Selection flags are written onto the slot and time objects themselves, so
 * callers see the input objects changed.
 */
package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpPriorityTitle
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpTitle
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime

object PickupSlotListBuilder : Function1<Triple<List<PickupSlot>?, Any?, Int?>, List<Any>> {
	override fun invoke(p1 : Triple<List<PickupSlot>?, Any?, Int?>) : List<Any> {
		val (pickupSlots, selection, titleResId) = p1
		val items = ArrayList<Any>()
		// A null title resource id becomes 0.
		items.add(PickUpTitle(titleResId = titleResId ?: 0))
		if (pickupSlots != null && pickupSlots.firstOrNull()?.isHighPriority == true) {
			items.add(PickUpPriorityTitle())
		}
		// If the selection is neither None nor a Pair, only the title items are returned.
		if (selection is Option.None) {
			items.addAll(pickupSlots ?: emptyList())
		} else if (selection is Pair<*, *>) {
			val (selectedSlot, selectedTime) = selection
			// For example, slots A and B with selection (B, t2) give A unselected, then B selected
			// with only t2 selected among its times.
			pickupSlots?.forEach { slot ->
				slot.isSelected = slot.id == (selectedSlot as PickupSlot).id
				items.add(slot)
				val innerItems = ArrayList<PickupTime>()
				slot.timeSlots?.forEach { time ->
					time.isSelected = time.id == (selectedTime as PickupTime?)?.id
					innerItems.add(time)
				}
				slot.timeSlots = innerItems.toList()
			}
		}
		return items.toList()
	}
}
