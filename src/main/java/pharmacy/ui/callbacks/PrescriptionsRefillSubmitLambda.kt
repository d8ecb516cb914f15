/*
 * Submit callback for the prescriptions screen that dispatches the same form-start event as the
 * step-three submit. It then goes to the refill pick-up screen with the prescriptions, store and
 * account type.
 */
package pharmacy.ui.callbacks

import analytics.ComponentEvent
import app.analytics.MyPrescriptionsScreen
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import events.TrackEvent

class PrescriptionsRefillSubmitLambda(private val fragment: MyPrescriptionsFragment) : Function1<RefillStepThreeData, Unit> {
    override fun invoke(refillStepThreeData: RefillStepThreeData) {
        fragment.analytics.dispatch(
            TrackEvent(
                ComponentEvent(
                    "form_start",
                    MyPrescriptionsScreen,
                    linkedMapOf("name" to "submit-refill-renewal-request"),
                ),
            ),
        )
        // Unlike the step-three submit, this action carries no pickup slot, pickup time or hold
        // days, only the prescriptions, store and account type.
        fragment.postAction(
            MyPrescriptionsToRequestRefillPickUpAction(
                prescriptions = refillStepThreeData.prescriptionList.toTypedArray(),
                pharmacyStore = refillStepThreeData.store,
                accountType = refillStepThreeData.accountType,
            ),
        )
    }
}
