/*
 * A callback that passes an optional payment-page error, unchanged, to the errors stream in the
 * step-two view model's hppSubjects, where that stream's observers handle it.
 */
package pharmacy.ui.callbacks

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.realexpayments.hpp.HPPError
import kotlin.jvm.internal.Lambda

final class PharmacyAutoPaymentErrorAction(
    @JvmField val fragment: PharmacyAutoPaymentStepTwoFragment
) : Lambda<Unit>(1), Function1<Option<HPPError>, Unit> {
    override fun invoke(error: Option<HPPError>) {
        val errors = fragment.viewModel.hppSubjects.errors
        errors.emit(error)
    }
}
