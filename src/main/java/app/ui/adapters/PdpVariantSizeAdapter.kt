/*
 * Shows size variants as selectable rows, with ListAdapter using PDPVariantPickerDataDiffCallback
 * to work out list changes. Only PDPVariantPickerSizeData items are drawn, with size and unit
 * text, a price and bold or normal styling depending on isCurrent. Clicks reach clickSubject
 * through the SearchTextOnNextRef given to each holder.
 */
package app.ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.VariantPickerHolder
import app.ui.binding.ViewHolderPdpVariantSizePickerItemBinding
import androidx.core.content.res.ResourcesCompat
import colors.PDPVariantPickerDataDiffCallback
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData
import io.reactivex.subjects.PublishSubject

class PdpVariantSizeAdapter :
    ListAdapter<PDPVariantPickerData, RecyclerView.ViewHolder>(PDPVariantPickerDataDiffCallback()) {

    /**
     * A PublishSubject, so late subscribers miss earlier clicks.
     */
    val clickSubject: PublishSubject<String> = PublishSubject.create()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VariantPickerHolder).let {
            // Items of any other PDPVariantPickerData type make the bind return early, so the
            // holder keeps its previous contents.
            val size = getItem(position) as? PDPVariantPickerData.PDPVariantPickerSizeData ?: return
            it.selectedSize = size
            it.binding.apply {
                val resources = root.context.resources

                // With stock 3, variantSize 50 and unit ml, the text is "50 ml"; with stock 0 or
                // below, " - " and the out-of-stock string are added after it.
                val subText = if (size.stock > 0) "${size.variantSize} ${size.unit}" else "${size.variantSize} ${size.unit} - ${
                    root.context.resources.getString(R.string.pdp_variant_out_of_stock_online)
                }"
                sizeText.text = subText
                // A null priceData or formattedValue gives an empty price text.
                priceText.setText(size.priceData?.formattedValue.orEmpty())

                // Both branches set the typefaces, the stroke colour and the radio background, so
                // a recycled holder never keeps another item's selected styling.
                if (size.isCurrent) {
                    sizeText.setTypeface(null, Typeface.BOLD)
                    priceText.setTypeface(null, Typeface.BOLD)
                    card.strokeColor = ResourcesCompat.getColor(
                        resources, R.color.color_picker_ring_selected, null
                    )
                    radio.background =
                        root.context.getDrawable(R.drawable.radio_selected_small)
                } else {
                    sizeText.setTypeface(null, Typeface.NORMAL)
                    priceText.setTypeface(null, Typeface.NORMAL)
                    card.strokeColor =
                        ResourcesCompat.getColor(resources, R.color.color_picker_ring_unselected, null)
                    radio.background =
                        root.context.getDrawable(R.drawable.radio_unselected_small)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderPdpVariantSizePickerItemBinding.bind(
            inflater.inflate(
                R.layout.view_holder_pdp_variant_size_picker_item, parent, false
            )
        )
        // The holder receives clickSubject wrapped in SearchTextOnNextRef, not a lambda.
        return VariantPickerHolder(binding, SearchTextOnNextRef(clickSubject))
    }
}
