/*
 * Shows BeautyVariantOption entries as colour swatch rows, with ListAdapter using
 * BeautyVariantOptionDiffCallback to work out list changes. Each bind gives the holder its option,
 * sets two flags for out-of-stock and current state, and tints a three-layer background. Every
 * holder gets a callback that pushes a string into clickSubject for outside subscribers.
 */
package app.ui.adapters

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.ColorPickerViewHolder
import app.ui.binding.CardDetailBinding
import androidx.core.content.res.ResourcesCompat
import colors.BeautyVariantOptionDiffCallback
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.subjects.PublishSubject

class BeautyVariantAdapter :
    ListAdapter<BeautyVariantOption, RecyclerView.ViewHolder>(BeautyVariantOptionDiffCallback()) {
    /**
     * As a PublishSubject, it delivers only strings emitted after a subscriber joins and replays
     * nothing.
     */
    val clickSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The hard cast relies on onCreateViewHolder only ever building ColorPickerViewHolder; any
     * other holder would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorPickerViewHolder).let {
            val option = getItem(position) as BeautyVariantOption
            it.selectedVariant = option
            option.apply {
                // Only a stock of exactly 0 counts as out of stock here.
                val outOfStock = stock == 0
                it.viewBinding.apply {
                    cardNumberText.isVisible = outOfStock
                    cardTypeImage.isVisible = isCurrent
                }

                // Layer 0 is the selection ring, layer 1 the swatch, layer 2 the out-of-stock overlay
                (it.backgroundLayer as? LayerDrawable)?.apply {
                    // If the background is not a LayerDrawable, no tinting happens and the holder
                    // keeps its earlier look; otherwise the ring colour follows isCurrent.
                    val colorId = if (option.isCurrent) {
                        R.color.color_picker_ring_selected
                    } else {
                        R.color.color_picker_ring_unselected
                    }
                    getDrawable(0).setTint(ResourcesCompat.getColor(it.resources, colorId, null))
                    getDrawable(1).setTint(option.swatchColor)
                    // The overlay is toggled by alpha, 255 when stock is 0 and 0 otherwise, so
                    // each bind resets whatever a recycled holder showed before.
                    getDrawable(2).alpha = if (outOfStock) 255 else 0

                    // The drawable is assigned only after all three layers are set.
                    it.viewBinding.expireDateText.background = this
                }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ColorPickerViewHolder(
            CardDetailBinding.bind(
                inflater.inflate(
                    R.layout.list_item_vto_color_variant, parent, false
                )
            ), { clickSubject.onNext(it) }
        )
    }
}
