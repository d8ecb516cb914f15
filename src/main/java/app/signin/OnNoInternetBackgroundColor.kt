/*
 * Supplies the resource id of the color drawn on the no-internet snackbar background, suited to
 * setTextColor.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object OnNoInternetBackgroundColor : () -> Int {
    override fun invoke(): Int {
        return R.color.on_snackbar_no_internet_background
    }

}
