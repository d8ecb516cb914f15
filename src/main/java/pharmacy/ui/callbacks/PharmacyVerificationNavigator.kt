/*
 * A one-argument callback that ignores its Unit input and fires one fixed navigation action from
 * the step-one consolidation screen.
 */
package pharmacy.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

/**
 * Navigates the user to the pharmacy verification step two search screen
 */
class PharmacyVerificationNavigator(
    val fragment: PharmacyVerificationStepOneConsolidationFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(i: Unit) {
        // Each call issues the same NavigationAction again, whatever value is passed in.
        fragment.navigate(
            NavigationAction(R.id.action_pharmacyVerificationStepOneConsolidationFragment_to_pharmacyVerificationStepTwoSearchFragment)
        )
    }
}
