/*
 * Holds a card row for a beauty color variant: the code of whatever is in selectedVariant is what
 * a root click sends to onColorClick, and no call is made while it is null.
 */
package app.shop.adapters

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardDetailBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

class ColorPickerViewHolder(
    val viewBinding: CardDetailBinding,
    val onColorClick: (String) -> Unit
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    var selectedVariant: BeautyVariantOption? = null

    val resources: Resources = viewBinding.root.context.resources
    /**
     * Loaded once per holder from the root view's resources with no theme passed.
     */
    val backgroundLayer: Drawable? = ResourcesCompat.getDrawable(
        resources,
        R.drawable.pdp_color_picker_background_layer,
        null
    )

    init {
        viewBinding.root.setOnClickListener { selectedVariant?.let { onColorClick(it.code) } }
    }
}
