/*
 * Callback that ignores its Unit argument and, through navigateMainTab on the prescriptions
 * fragment, switches the main tab to the pharmacyVerificationStepTwoSearchFragment id.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.navigation.navigateMainTab
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

internal class MyPrescriptionsVerificationNavigator(
    private val fragment: MyPrescriptionsFragment
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.navigateMainTab(
            tabId = R.id.pharmacyVerificationStepTwoSearchFragment
        )
    }
}
