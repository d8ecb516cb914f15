/*
 * Ignores its Unit input and asks the controller's eligibility repository to resolve the privacy
 * policy action into web view data.
 */
package app.productlist

import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class PrivacyPolicyNavigator(val dependencies: PaymentController) : Function1<Unit, WebViewData> {
    override fun invoke(it: Unit) = dependencies.eligibilityRepository.resolve(ActionType.PRIVACY_POLICY)
}
