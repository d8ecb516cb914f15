package pharmacy.ui.callbacks

import android.view.View
import app.webview.ActionType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

/** Opens the DRx terms page when its link is clicked. */
internal class DrxTermsClickLambda(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The clicked view is ignored; the target is resolved from DRX_TERMS at click time.
        fragment.openWebView(fragment.sessionManager.value.resolve(ActionType.DRX_TERMS))
    }
}
