/*
 * Reveals the main root layout and posts true to the client view model's rootVisible output. It
 * then starts onboarding at the biometric sign-in fragment, passing the given string as inputData.
 */
package app.onboarding

import android.view.View
import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class BiometricSignInNavigator(private val activity: MainActivity) : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        val rootLayout = activity.findViewById<View>(R.id.main_root_layout)!!
        rootLayout.setVisibility(View.VISIBLE)
        val viewModel = activity.pcidClientProvider.value
        val outputs = viewModel.outputsLazy.value
        outputs.rootVisible.post(true)
        activity.startOnboarding(
            R.id.biometricPromptSignInFragment,
            bundleOf("inputData" to p1)
        )
    }
}
