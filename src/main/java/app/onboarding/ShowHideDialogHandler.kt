/*
 * Shows or dismisses the WaitingRoomDialogFragment according to the received Boolean. Its class
 * name is the fragment tag for both the lookup and show().
 */
package app.onboarding

import androidx.fragment.app.DialogFragment
import app.ui.callbacks.WaitingRoomDialogFragment
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class ShowHideDialogHandler(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(v: Boolean) {
        v.let {
            val waitingRoomDialogFragment = activity.supportFragmentManager
                .findFragmentByTag(WaitingRoomDialogFragment::class.java.name) as DialogFragment?
            if (it) {
                // Showing only when the tag lookup finds nothing keeps repeated true values from
                // adding a second dialog.
                if (waitingRoomDialogFragment == null) {
                    // This new local shadows the looked-up fragment and is used only to show the
                    // new dialog.
                    val waitingRoomDialogFragment = WaitingRoomDialogFragment()
                    waitingRoomDialogFragment.show(activity.supportFragmentManager, WaitingRoomDialogFragment::class.java.name)
                }
            } else {
                // A false value with no dialog present does nothing.
                waitingRoomDialogFragment?.dismiss()
            }
        }
    }
}
