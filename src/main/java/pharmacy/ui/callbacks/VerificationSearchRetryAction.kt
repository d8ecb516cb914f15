package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import kotlin.jvm.internal.Lambda

internal class VerificationSearchRetryAction(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Always retries with the argument 1, however it is invoked.
     */
    override fun invoke() = fragment.retrySearch(1)
}
