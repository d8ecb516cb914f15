/*
 * Returns the failure snackbar background colour resource id when invoked.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object SnackbarFailureBackgroundColourSupplier : () -> Int {
    override fun invoke(): Int = R.color.snackbar_failure_background
}
