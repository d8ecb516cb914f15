/*
 * Composes the product page's second compose view from a list of components, showing the view only
 * while there is something to render.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpComposeBinder(val binding: ProfileScreenBinding, val fragment: BeautyPdpFragment) : Function1<List<Any?>, Unit> {

    override fun invoke(components: List<Any?>) {
        // An empty list hides the view with GONE and leaves its composed content untouched,
        // instead of composing empty content.
        if (components.isNotEmpty()) {
            binding.secondComposeView.visibility = View.VISIBLE
            binding.secondComposeView.setContent {
                BeautyPdpContentComposable(components, fragment)
            }
        } else {
            binding.secondComposeView.visibility = View.GONE
        }
    }
}
