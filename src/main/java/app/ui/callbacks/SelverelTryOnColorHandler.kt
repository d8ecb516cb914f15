/*
 * Callback that treats its payload as a color resource ID and sets the try-on color label's text
 * color to it.
 */
package app.ui.callbacks

import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

internal class SelverelTryOnColorHandler(private val fragment: SelverelTryOnFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val colorID = p0 as Int
        // Does nothing while the fragment is detached.
        fragment.context?.let { context ->
            fragment.binding.colorLabel.setTextColor(
                ContextCompat.getColor(context, colorID)
            )
        }
    }
}
