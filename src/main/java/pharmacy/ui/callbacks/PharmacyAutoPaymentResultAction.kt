/*
 * A callback that passes each payment-page result, unchanged, to the results stream of the
 * step-two view model's hppSubjects, matching the error callback.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import kotlin.jvm.internal.Lambda

internal class PharmacyAutoPaymentResultAction(
    @JvmField val fragment: PharmacyAutoPaymentStepTwoFragment
) : Lambda<Unit>(1), Function1<HppResult, Unit> {
    override fun invoke(result: HppResult) {
        val results = fragment.viewModel.hppSubjects.results
        results.emit(result)
    }
}
