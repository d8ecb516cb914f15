/*
 * Shows the mobile edit link and the question chevron when hasOrder is true, and removes both from
 * layout when it is false.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import app.interop.setVisibleOrGone

class PharmacyAccountVisibilityHandler(
    val fragment: PharmacyAccountFragment,
) : (Boolean) -> Unit {

    override fun invoke(hasOrder: Boolean) {
        fragment.binding.mobileQuestionChevron.setVisibleOrGone(hasOrder)
        fragment.binding.mobileEditTv.setVisibleOrGone(hasOrder)
    }
}
