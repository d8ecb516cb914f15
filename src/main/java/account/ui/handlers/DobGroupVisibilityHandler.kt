/*
 * Shows the pharmacy account date-of-birth group only when given false; true hides it.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

internal class DobGroupVisibilityHandler(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) { fragment.binding.dobGroup.setVisibleOrGone(!invoke) }
}
