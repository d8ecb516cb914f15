/*
 * Returns the on-content background colour resource id when invoked.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

object OnContentBackgroundSupplier : () -> Int {
    override fun invoke(): Int = R.color.on_content_background
}
