/*
 * Colors the product page's review link text from a color resource id.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

class BeautyPdpTextColorLambda(val binding: ProfileScreenBinding, val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Skips the update when the fragment has no context, because the resource id can only be
        // resolved through one.
        beautyPdpFragment.context?.let {
            binding.reviewClickableText.setTextColor(it.getColor(p1))
        }
    }
}
