/*
 * Checks connectivity through CoroutineHelper on each call. Only when connected does it emit Unit
 * on the view model's callRemoveSecurityTokenSubject; offline calls are dropped, not queued.
 */
package app.onboarding

import app.util.CoroutineHelper
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class ConnectivityRefreshHandler(private val activity: MainActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val connected = CoroutineHelper.isConnected(activity)

        if (connected) {
            activity.mainViewModel.inputsLazy.value.callRemoveSecurityTokenSubject.onNext(Unit)
        }
    }
}
