/*
 * Records in the view model's session store that the autopay banner was clicked, ignoring its Unit
 * input.
 */
package app.pharmacy.refill

import preferences.PreferenceKey

internal class AutopayBannerClickHandler internal constructor(private val viewModel: RefillViewModel) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.sessionStore.putBoolean(PreferenceKey.AUTOPAY_BANNER_CLICKED, (true))
    }
}
