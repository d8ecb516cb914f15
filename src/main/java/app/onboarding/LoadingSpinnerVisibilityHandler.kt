/*
 * Sets the visible property of the activity's loading_spinner view to the received value; the !!
 * throws if that view is absent.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner

class LoadingSpinnerVisibilityHandler(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        activity.findViewById<LoadingSpinner>(R.id.loading_spinner)!!.visible = visible
    }
}
