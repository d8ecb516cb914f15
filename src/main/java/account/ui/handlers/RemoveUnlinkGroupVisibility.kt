/*
 * Shows the pharmacy account's remove and unlink group for true and sets it to gone for false.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class RemoveUnlinkGroupVisibility(
      val fragment: PharmacyAccountFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.removeUnlinkGroup.setVisibleOrGone(isVisible)
    }
}
