/*
 * Passes the flag to setVisibleOrGone on the modal activity's loading-spinner background view. The
 * !! throws if that view is missing from the layout.
 */
package app.onboarding

import android.view.View
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity

class SpinnerBackgroundVisibilityHandler(private val activity: ModalActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) {
        val view = activity.findViewById<View>(R.id.loading_spinner_background)
        view!!.setVisibleOrGone(p1)
    }
}
