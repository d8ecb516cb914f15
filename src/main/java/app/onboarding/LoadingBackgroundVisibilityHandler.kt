/*
 * Shows or hides the loading_spinner_background view through setVisibleOrGone; the !! throws if
 * the activity has no view with that id.
 */
package app.onboarding

import android.view.View
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class LoadingBackgroundVisibilityHandler(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        activity.findViewById<View>(R.id.loading_spinner_background)!!.setVisibleOrGone(visible)
    }
}
