/*
 * On invoke, calls anyDestination on the privacy banner fragment, then opens
 * manageSettingsFragment in the main tab.
 */
package app.signin

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.PrivacyBannerFragment

class ManageSettingsNavigator(
    val fragment: PrivacyBannerFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.anyDestination()
        fragment.navigateMainTab(R.id.manageSettingsFragment)
    }
}
