/*
 * Paints the small color picker swatch with a chosen color. It loads a layered background
 * drawable, tints one layer and sets the result as the image view's background.
 */
package app.ui.callbacks

import android.graphics.drawable.LayerDrawable
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpColorPickerLambda(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : Function1<Int, Unit> {
    override fun invoke(color: Int): Unit = with(fragment.context) {
        val background = this?.let { ResourcesCompat.getDrawable(it.resources, R.drawable.pdp_color_picker_background_layer, null) }
        // With no context, or a resource that is not a LayerDrawable, nothing changes. Layer 1
        // takes the tint and layer 2 is made fully transparent.
        if (background is LayerDrawable) {
            background.getDrawable(1).setTint(color)
            val imageDrawableSmall = background.getDrawable(2)
            imageDrawableSmall.alpha = 0
            binding.pdpColorPickerIncludeSmall.colorPickerImage.background = background
            // Resource id 0 clears the image so only the tinted background shows.
            binding.pdpColorPickerIncludeSmall.colorPickerImage.setImageResource(0)
        }
    }
}
