/*
 * Records a SetUpAutomaticPaymentsAction analytics event, then opens the setup automatic payments
 * screen through the fragment's main tab navigation.
 */
package pharmacy.ui.callbacks

import app.actions.SetUpAutomaticPaymentsAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

class SetupAutomaticPaymentsNavLambda(val storeDetailsFragment: MyPrescriptionsStoreDetailsFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The event is sent first, so it is already logged even if the navigation that follows
        // throws.
        storeDetailsFragment.analytics.sendAction(SetUpAutomaticPaymentsAction())
        storeDetailsFragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
    }
}
