package pharmacy.ui.callbacks

import android.view.View
import app.webview.ActionType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

/** Opens the privacy policy page when its link is clicked. */
internal class PrivacyPolicyClickLambda(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The clicked view is ignored; the target is resolved from PRIVACY_POLICY at click time.
        fragment.openWebView(fragment.sessionManager.value.resolve(ActionType.PRIVACY_POLICY))
    }
}
