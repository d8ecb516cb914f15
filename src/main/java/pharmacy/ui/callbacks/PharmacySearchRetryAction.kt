/*
 * A no-argument callback that calls retry(1) on the step-two search fragment it holds and keeps
 * that fragment referenced while the callback lives.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import kotlin.jvm.internal.Lambda

internal class PharmacySearchRetryAction(
    @JvmField val fragment: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.retry(1)
    }
}
