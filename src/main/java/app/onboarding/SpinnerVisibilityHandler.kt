/*
 * Copies the Boolean into the visible property of the modal activity's LoadingSpinner. The !!
 * throws if the spinner view is missing.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner

class SpinnerVisibilityHandler(private val activity: ModalActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) {
        activity.findViewById<LoadingSpinner>(R.id.loading_spinner)!!.visible = p1
    }
}
