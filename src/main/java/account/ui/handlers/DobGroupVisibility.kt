/*
 * Toggles the fragment's date-of-birth group with the flag inverted: true hides the group and
 * false shows it.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class DobGroupVisibility(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.dobGroup.setVisibleOrGone(!visible)
    }
}
