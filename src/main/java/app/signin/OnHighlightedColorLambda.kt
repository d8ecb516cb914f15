/*
 * Supplies the on-highlighted-background color resource id on every call.
 */
package app.signin

import com.allelin.shoppersdrugmart.R.color

internal object OnHighlightedColorLambda : () -> Int {
    override fun invoke(): Int {
        return color.on_highlighted_background
    }
}
