/*
 * Flips the view model's eligible-tab flag on each call and returns its new value.
 */
package app.pharmacy.refill

class ToggleFlagAction(private val viewModel: PrescriptionTabsViewModel) : Function1<Unit, Boolean> {
    override fun invoke(p1: Unit): Boolean {
        viewModel.isEligibleTabState = !viewModel.isEligibleTabState
        return viewModel.isEligibleTabState
    }
}
