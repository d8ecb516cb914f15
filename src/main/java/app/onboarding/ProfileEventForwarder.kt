/*
 * When an explicit-logout configuration arrives, posts Unit to the session view model's
 * onConfigure input. The configuration's contents are not read.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import sso.login.PcidExplicitLogoutConfiguration

class ProfileEventForwarder(private val activity: MainActivity) : Function1<PcidExplicitLogoutConfiguration, Unit> {
    override operator fun invoke(p1: PcidExplicitLogoutConfiguration) {
        val inputs = activity.getSessionViewModel().inputs.value
        inputs.onConfigure.post(Unit)
        return
    }
}
