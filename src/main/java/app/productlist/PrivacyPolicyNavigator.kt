package app.productlist

import app.webview.ActionType

/**
 * The input is ignored; the answer comes from the eligibility check for the privacy policy action.
 */
class PrivacyPolicyNavigator(val dependencies: PaymentController) : Function1<Unit, Boolean> {
    override fun invoke(it: Unit) = dependencies.eligibilityRepository.checkEligibility(ActionType.PRIVACY_POLICY)
}
