package app.productlist

import app.webview.ActionType

class RecyclingFeeAction(private val viewModel: CheckoutStepThreeViewModel) :
    (Unit) -> Any? {
    /**
     * Ignores its Unit input and returns the recycling-fee eligibility check.
     */
    override operator fun invoke(unit: Unit): Any? =
        viewModel.eligibilityRepository.check(ActionType.RECYCLING_FEE)
}
