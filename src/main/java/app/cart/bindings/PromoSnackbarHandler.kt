/*
 * Builds a snackbar saying a promo code was applied or removed. It then sets the success
 * background colour, the highlighted text colour and a gravity on whichever snackbar was built.
 */
package app.cart.bindings

import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda as SnackbarGravityLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

class PromoSnackbarHandler(private val fragment: CartFragment) : (Boolean) -> Unit {
    override fun invoke(isApplied: Boolean) {
        // with makes SnackbarGravityLambda the receiver, so this@with below passes it to
        // setGravity2.
        with(SnackbarGravityLambda) {
            when {
                isApplied -> SnackbarWrapper(
                    fragment.view ?: return,
                    fragment.getString(R.string.cart_promo_code_applied),
                    2
                )
                else -> {
                    SnackbarWrapper(
                        fragment.view ?: return,
                        fragment.getString(R.string.cart_promo_code_removed),
                        2
                    )
                }
            }.apply {
                // The styling runs on the result of the when, so both branches get the same
                // colours and gravity.
                setBackgroundColor(SnackbarSuccessColorLambda)
                setTextColor(OnHighlightedColorLambda)
                setGravity2(this@with)
                dismiss()
            }
        }
    }
}
