/*
 * Passes each refill request result straight to the fragment's flow context as a fragment action,
 * without inspecting it.
 */
package pharmacy.ui.callbacks

import actions.RequestRefillAction
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment

class RequestRefillResultObserver(
    private val fragment: RequestRefillStepThreeFragment
) : (RequestRefillAction) -> Unit {

    override fun invoke(requestRefillResult: RequestRefillAction) {
        fragment.flowContext.dispatchFragmentAction(requestRefillResult)
    }
}
