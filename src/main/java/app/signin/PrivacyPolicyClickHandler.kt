/*
 * Acts as a View click listener. It casts the fragment's eventTracker value to ActionResolver,
 * resolves the PRIVACY_POLICY action and opens the result in a web view.
 */
package app.signin

import android.view.View
import com.allelin.shoppersdrugmart.app.ui.view.PrivacyBannerFragment
import app.webview.ActionResolver
import app.webview.ActionType

class PrivacyPolicyClickHandler(
    val fragment: PrivacyBannerFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.openWebView(
            (fragment.eventTracker.value as ActionResolver).resolve(ActionType.PRIVACY_POLICY)
        )
    }
}
