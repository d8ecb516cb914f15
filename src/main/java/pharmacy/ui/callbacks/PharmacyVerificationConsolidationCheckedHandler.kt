/*
 * Copies each Boolean it receives onto the checked state of the consolidation switch on the
 * verification step one consolidation screen.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyVerificationConsolidationCheckedHandler(
    private val f: PharmacyVerificationStepOneConsolidationFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(data: Boolean) {
        f.binding
            .consolidationSwitch
            .isChecked = data
    }
}
