/*
 * Shows color variants as swatches and reports picks on selectionSubject. Each holder is created
 * with a SubjectNextFunction that pushes strings onto this subject. On bind, a color item sets the
 * title, its color and the out-of-stock and selected marks, and tints a three-layer background
 * drawable.
 */
package app.ui.adapters

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.VariantPickerViewHolder
import com.allelin.shoppersdrugmart.databinding.FragmentPdpVariantColorPickerItemBinding
import colors.PDPVariantPickerDataDiffCallback
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData

class VariantPickerAdapter : ListAdapter<PDPVariantPickerData, RecyclerView.ViewHolder>(PDPVariantPickerDataDiffCallback()) {

    /**
     * Emits the strings that holders pass to their SubjectNextFunction; as a PublishSubject it
     * does not replay earlier picks to late subscribers.
     */
    val selectionSubject = io.reactivex.subjects.PublishSubject.create<String>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position) as PDPVariantPickerData
        // Only color data is bound; other kinds of variant data leave the row unchanged.
        when (data) {
            is PDPVariantPickerData.PDPVariantPickerColorData -> {
                (holder as VariantPickerViewHolder).apply {
                    // Stored on the holder so its own handlers can see which color this row shows.
                    selectedColorData = data
                    binding.apply {
                        titleView.text = data.editorialColor
                        // Only a stock of exactly 0 counts as out of stock; any other value,
                        // including a negative one, shows as in stock.
                        val isOutOfStock = data.stock == 0
                        val titleColorResId = if (isOutOfStock) R.color.color_picker_title_disabled else R.color.color_picker_title_enabled
                        titleView.setTextColor(ResourcesCompat.getColor(resources, titleColorResId, null))
                        outOfStockView.visibility = if (isOutOfStock) View.VISIBLE else View.GONE
                        selectedImageView.visibility = if (data.isCurrent) View.VISIBLE else View.GONE
                        (backgroundDrawable as? LayerDrawable)?.apply {
                            val ringColorResId = if (data.isCurrent) R.color.color_picker_ring_selected else R.color.color_picker_ring_unselected
                            // Layer 0 is tinted as the ring, layer 1 takes the swatch color
                            // itself, and layer 2 is fully shown when out of stock and hidden
                            // otherwise.
                            getDrawable(0).setTint(ResourcesCompat.getColor(resources, ringColorResId, null))
                            getDrawable(1).setTint(data.swatchColor)
                            getDrawable(2).alpha = if (isOutOfStock)  255 else 0

                            // Set back onto the container so the tinted layers are displayed.
                            containerView.background = this
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Every row uses one layout whatever the view type, and all holders share selectionSubject
     * through their own SubjectNextFunction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).inflate(
        R.layout.fragment_pdp_variant_color_picker_item, parent,false
    ).let { FragmentPdpVariantColorPickerItemBinding.bind(it) }.let { VariantPickerViewHolder(it, SubjectNextFunction(selectionSubject) ) }
}
