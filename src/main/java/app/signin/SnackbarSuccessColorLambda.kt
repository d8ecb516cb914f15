/*
 * Supplies the snackbar success background color resource id.
 */
package app.signin

import com.allelin.shoppersdrugmart.R.color

internal object SnackbarSuccessColorLambda : () -> Int {
    override fun invoke(): Int {
        return color.snackbar_success_background
    }
}
