/*
 * On each call, reads the current value from the auth manager's source and sets it on the auth
 * manager's lazily held view model.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import app.webmodel.AuthManager

class ActivityRefreshListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        (activity.authManager.value as AuthManager).run {
            lazyViewModel
                .value
                .setValue(source.current())
        }
    }
}
