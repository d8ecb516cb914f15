/*
 * Turns the step-four pickup data into navigation to refill step three, posted through the pickup
 * fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepFourData

internal class PharmacyPickUpRefillLambda(
  private val fragment: PharmacyRequestRefillPickUpFragment
) : Function1<RefillStepFourData, Unit> {
  override operator fun invoke(it: RefillStepFourData) {
    // The list becomes an array to match the array argument the action takes.
    val prescriptions = it.prescriptionList.toTypedArray()
    val pickupSlot = it.pickupSlot.run {
      PickupDate(date, isHighPriority, highPriorityHours, day, timeSlots)
    }
    val pickupTime = it.pickupTime?.let {
      PickupTimeInfo(it.startHour, it.endHour)
    }
    // A null daysToHold is sent as 0, so a missing hold period reaches the next step as zero days.
    // A null pickup time stays null.
    fragment.postAction(ActionRequestRefillPickUpFragmentToRequestRefillStepThreeFragment(prescriptions, it.store, it.accountType, pickupSlot,
        pickupTime, it.daysToHold ?: 0))
  }
}
