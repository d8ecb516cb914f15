/*
 * Returns the light success snackbar background colour resource id when invoked.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object SnackbarSuccessLightBackgroundSupplier : () -> Int {
    override fun invoke(): Int = R.color.snackbar_success_light_background
}
