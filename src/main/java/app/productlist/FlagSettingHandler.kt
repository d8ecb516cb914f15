/*
 * Sets the hasAskedForReviewFromCheckout preference to true; apply saves it in the background
 * without blocking the caller.
 */
package app.productlist

class FlagSettingHandler(private val viewModel: OrderConfirmationViewModel) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        viewModel.preferences.sharedPreferences.edit().putBoolean("hasAskedForReviewFromCheckout", true).apply()
    }
}
