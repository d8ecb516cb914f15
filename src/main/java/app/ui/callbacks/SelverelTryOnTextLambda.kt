/*
 * Sets the try-on screen's text view to each string it receives; a null string is passed straight
 * to the view.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.internal.Lambda

class SelverelTryOnTextLambda(val selverelTryOnFragment: SelverelTryOnFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        selverelTryOnFragment.binding.textView.text = p1
    }

}
