/*
 * Supplies the success checkmark drawable id, used as a snackbar left icon.
 */
package app.signin

import com.allelin.shoppersdrugmart.R.drawable

internal object CheckmarkDrawableLambda : () -> Int {
    override fun invoke(): Int {
        return drawable.ic_checkmark_success
    }
}
