/*
 * When a PCID login configuration arrives, posts Unit to the PCID view model's onConfigured
 * output. The configuration's contents are not read.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import sso.login.PcidLoginConfiguration

class MainActivityEventForwarder(private val activity: MainActivity) : Function1<PcidLoginConfiguration, Unit> {
    override operator fun invoke(p1: PcidLoginConfiguration) {
        val viewModel = activity.pcidViewModel.value
        viewModel.outputs.onConfigured.post(Unit)
        return
    }
}
