/*
 * Handles submission of the refill step three data. It first records a form_start analytics event
 * named submit-refill-renewal-request for the prescriptions screen, then posts navigation to the
 * nested refill request for the chosen store.
 */
package pharmacy.ui.callbacks

import app.actions.AnalyticsEventAction
import app.analytics.AnalyticsEvent
import app.analytics.MyPrescriptionsScreen
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import kotlin.jvm.internal.Lambda

internal class MyPrescriptionsRefillSubmitHandler(
    private val f: MyPrescriptionsFragment
) : Lambda<Unit>(1), Function1<RefillStepThreeData, Unit> {
    override fun invoke(data: RefillStepThreeData) {
        val pharmacyStore = data.store
        // The event is dispatched before the navigation is posted, so it is recorded even if the
        // screen changes right away.
        f.analytics.dispatchAction(
            AnalyticsEventAction(
                AnalyticsEvent(
                    "form_start",
                    MyPrescriptionsScreen,
                    mutableMapOf(
                        "name" to "submit-refill-renewal-request"
                    )
                )
            )
        )
        // Only the store's id travels with the navigation; the rest of RefillStepThreeData is not
        // passed on.
        f.postAction(
            ActionMyPrescriptionsToNestedRequestRefill(pharmacyStore.id)
        )
    }
}
