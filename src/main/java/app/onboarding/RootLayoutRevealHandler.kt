/*
 * On a Unit signal, shows the main root layout and posts true to the client view model's
 * rootVisible output. These are the same steps BiometricSignInNavigator takes before navigating.
 */
package app.onboarding

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class RootLayoutRevealHandler(private val activity: MainActivity) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        val rootLayout = activity.findViewById<View>(R.id.main_root_layout)!!
        rootLayout.setVisibility(View.VISIBLE)
        val viewModel = activity.pcidClientProvider.value
        val outputs = viewModel.outputsLazy.value
        outputs.rootVisible.post(true)
        return
    }
}
