/*
 * Shows or dismisses the AppDownFragment dialog according to the Boolean it receives. The
 * fragment's class name is the tag for both the lookup and show(), so once the first copy is
 * registered, later true values add no second one.
 */
package app.onboarding

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.view.AppDownFragment

class AppDownDialogHandler(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(shouldShow: Boolean) {
        val appDownFragment = activity.supportFragmentManager
            .findFragmentByTag(AppDownFragment::class.java.name) as DialogFragment?
        if (shouldShow) {
            if (appDownFragment == null) {
                val bundle = Bundle()
                // The viewType argument is passed unchanged for AppDownFragment to read.
                bundle.putInt("viewType", 3)
                val fragment = AppDownFragment()
                fragment.arguments = bundle
                fragment.show(activity.supportFragmentManager, AppDownFragment::class.java.name)
            }
        } else {
            // A false value with no fragment found does nothing.
            appDownFragment?.dismiss()
        }
    }
}
