/*
 * Invoked with Unit after a successful refill request, navigates through the global pharmacy
 * action, which Navigation lets any destination in the graph use.
 */
package pharmacy.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment
import kotlin.jvm.internal.Lambda

class RequestRefillSuccessNavigateLambda(val successFragment: RequestSuccessfulFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
            successFragment.navigate(NavigationAction(R.id.action_global_to_fragment_pharmacy))
    }
}
