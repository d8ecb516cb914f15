package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

class RequestRefillNavigateLambda(val refillFragment: RequestRefillStepThreeFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Returns to refill step one, where the request began.
        refillFragment.popBackStackTo(R.id.requestRefillStepOneFragment, false)
    }
}
