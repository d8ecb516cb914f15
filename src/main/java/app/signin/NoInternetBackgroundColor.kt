/*
 * Supplies the color resource id, not a resolved color, for the no-internet snackbar background,
 * in the () -> Int form setBackgroundColor takes.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object NoInternetBackgroundColor : () -> Int {
    override fun invoke(): Int {
        return R.color.snackbar_no_internet_background
    }
}
