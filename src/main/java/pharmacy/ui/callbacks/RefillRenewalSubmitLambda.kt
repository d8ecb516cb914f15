/*
 * Takes the step-three refill data and first dispatches a form_start analytics event. It then
 * posts a navigation action to the refill pick-up request step that carries the prescriptions, the
 * store and the account type. The analytics event is always dispatched before the navigation is
 * posted.
 */
package pharmacy.ui.callbacks

import app.actions.AnalyticsAction
import app.analytics.ComponentEvent
import app.analytics.MyPrescriptionsScreen
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

/** Tracks the start of the refill renewal form and moves on to the pick-up step with the chosen prescriptions. */
internal class RefillRenewalSubmitLambda(private val fragment: MyPrescriptionsFragment) : (RefillStepThreeData) -> Unit {
    override operator fun invoke(refillStepThreeData: RefillStepThreeData) {
        val prescriptionsToRefillRenewal = refillStepThreeData.prescriptionList
        // The event's map names the form as submit-refill-renewal-request on the my prescriptions
        // screen.
        fragment.analytics.dispatchAction(
            AnalyticsAction(
                ComponentEvent(
                    "form_start",
                    MyPrescriptionsScreen,
                    mutableMapOf("name" to "submit-refill-renewal-request")
                )
            )
        )

        // The action takes an array, so the list is converted here, keeping the same order.
        val data = prescriptionsToRefillRenewal.toTypedArray()
        fragment.postAction(
            MyPrescriptionsToRequestRefillPickUpAction(
                data,
                refillStepThreeData.store,
                refillStepThreeData.accountType
            )
        )
    }
}
