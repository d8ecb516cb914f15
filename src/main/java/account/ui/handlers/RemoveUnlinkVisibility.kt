/*
 * Shows the remove/unlink group for true and sets it gone for false, with no inversion.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class RemoveUnlinkVisibility(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.removeUnlinkGroup.setVisibleOrGone(visible)
    }
}
