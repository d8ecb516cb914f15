/*
 * Returns the on_snackbar_failure_text_colour colour resource id when invoked.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object OnSnackbarFailureTextSupplier : () -> Int {
    override fun invoke(): Int = R.color.on_snackbar_failure_text_colour
}
