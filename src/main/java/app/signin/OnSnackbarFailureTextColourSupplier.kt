/*
 * Returns the colour resource id used for failure snackbar text.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object OnSnackbarFailureTextColourSupplier : () -> Int {
    override fun invoke(): Int = R.color.on_snackbar_failure_text_colour
}
