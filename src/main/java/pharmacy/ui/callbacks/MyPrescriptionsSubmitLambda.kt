/*
 * Submit callback for the prescriptions screen that first records a form-start analytics event. It
 * then navigates to refill step three with the chosen prescriptions, store and account type.
 */
package pharmacy.ui.callbacks

import analytics.ComponentEvent
import app.analytics.MyPrescriptionsScreen
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import events.TrackEvent

class MyPrescriptionsSubmitLambda(private val fragment: MyPrescriptionsFragment) : Function1<RefillStepThreeData, Unit> {
    override fun invoke(refillStepThreeData: RefillStepThreeData) {
        // The event is dispatched before the navigation action is posted, so it is recorded even
        // if the screen leaves right afterwards.
        fragment.analytics.dispatch(
            TrackEvent(
                ComponentEvent(
                    "form_start",
                    MyPrescriptionsScreen,
                    linkedMapOf("name" to "submit-refill-renewal-request"),
                ),
            ),
        )
        // The list is copied into the array the action expects. The pickup slot and time start out
        // null and daysToHold starts at zero, because no pickup choice exists yet on this path.
        fragment.postAction(
            ActionMyPrescriptionsToRequestRefillStepThree(
                prescriptions = refillStepThreeData.prescriptionList.toTypedArray(),
                pharmacyStore = refillStepThreeData.store,
                currentAccountType = refillStepThreeData.accountType,
                pickupSlot = null,
                pickupTime = null,
                daysToHold = 0,
            ),
        )
    }
}
