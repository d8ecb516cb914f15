/*
 * Returns the red warning icon's drawable resource id when invoked.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object WarningIconSupplier : () -> Int {
    override fun invoke(): Int = R.drawable.ic_warning_red
}
