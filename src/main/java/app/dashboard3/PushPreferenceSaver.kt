/*
 * Stores the push-denied preference as true, whatever flag is passed in.
 */
package app.dashboard3

import app.preferences.PreferenceKeys

class PushPreferenceSaver(private val viewModel: DashboardViewModel) : Function1<Boolean, Unit> {

    override fun invoke(allow: Boolean) {
        viewModel.preferences.putBoolean(PreferenceKeys.PUSH_NOTIFICATION_DENIED, true)
    }

}
