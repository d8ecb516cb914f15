package pharmacy.ui.callbacks

import app.navigation.appContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

class RequestRefillNavigateLambda(val refillFragment: RequestRefillStepThreeFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Returns to refill step one through the app context rather than the fragment.
        refillFragment.appContext().navigate(R.id.requestRefillStepOneFragment, false)
    }
}
