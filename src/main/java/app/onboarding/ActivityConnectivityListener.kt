/*
 * Shows the activity's snackbar when the connection is lost and dismisses it when the connection
 * returns. It does nothing when the activity has no snackbar.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity

class ActivityConnectivityListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        activity.snackbar?.let {
            if (isConnected) {
                it.bar.dismiss()
            } else {
                it.bar.show()
            }
        }
    }
}
