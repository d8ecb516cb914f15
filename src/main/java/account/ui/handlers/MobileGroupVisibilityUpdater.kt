/*
 * Shows or hides the mobile number and marketing notification groups together, driven by one flag.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class MobileGroupVisibilityUpdater(private val fragment: PharmacyAccountFragment) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        // The flag is inverted: true hides both groups and false shows them.
        val hideGroups = p0
        fragment.binding.mobileNumberGroup.setVisibleOrGone(!hideGroups)
        fragment.binding.marketingNotificationGroup.setVisibleOrGone(!hideGroups)
    }
}
