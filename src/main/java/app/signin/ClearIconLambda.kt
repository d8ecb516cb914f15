/*
 * Supplies the clear drawable id, used as a snackbar right icon.
 */
package app.signin

import com.allelin.shoppersdrugmart.R.drawable

internal object ClearIconLambda : () -> Int {
    override fun invoke(): Int {
        return drawable.ic_clear
    }
}
