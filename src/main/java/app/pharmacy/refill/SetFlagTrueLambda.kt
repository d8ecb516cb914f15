/*
 * On each Unit emission, stores true under REFILL_FLAG in the view model's preferences.
 */
package app.pharmacy.refill

import preferences.PreferenceKey

internal class SetFlagTrueLambda(
    private val viewModel: RequestRefillViewModel
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        viewModel.preferences.putBoolean(PreferenceKey.REFILL_FLAG, true)
    }
}
