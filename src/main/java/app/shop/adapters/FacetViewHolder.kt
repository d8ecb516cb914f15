/*
 * Renders one facet value in a refine-search filter list. bind stores the item, builds the title
 * from a template with the name and count, and always shows the check view. It then sets stroke
 * color and check drawable by selection and loads or clears an image. A root click passes this
 * holder and the last bound item to clickHandler.
 */
package app.shop.adapters

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.context.Replacement
import app.productlist.model.FilterListItem
import app.productlist.model.SubfilterFacetValueItem
import app.ui.adapters.FacetValueClickHandler
import app.ui.binding.FacetItemBinding
import app.ui.helpers.formatItemText
import app.ui.helpers.getString
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R

class FacetViewHolder(
    private val viewBinding: FacetItemBinding,
    clickHandler: FacetValueClickHandler) : BaseEventHolder(viewBinding.root) {

    /**
     * Last bound SubfilterFacetValueItem; null before the first bind, and a click then hands that
     * null to clickHandler.
     */
    private var item: SubfilterFacetValueItem? = null

    // Click handling
    init {
        viewBinding.root.setOnClickListener {
            clickHandler(this, item)
        }
    }

    override fun bind(item: FilterListItem?) {
        // Other item types return early, keeping the previous content and stored item.
        if (item !is SubfilterFacetValueItem) return
        this.item = item

        viewBinding.titleText.text = formatItemText(
            getString(R.string.refine_search_component_filters_item_with_count),
            Replacement(
                getString(R.string.key_name),
                HtmlCompat.fromHtml(
                    item.name,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            ),
            Replacement(getString(R.string.key_count), item.count.toString())
        )

        viewBinding.checkView.isVisible = true

        val isSelected = item.isSelected

        if (isSelected) {
            viewBinding.cardView.strokeColor =
                viewBinding.root.context.getColor(R.color.request_refill_selected_border)
            viewBinding.checkView.background =
                viewBinding.root.context.getDrawable(R.drawable.checkbox_selected)
        } else {
            viewBinding.cardView.strokeColor =
                viewBinding.root.context.getColor(R.color.request_refill_unselected_border)
            viewBinding.checkView.background =
                viewBinding.root.context.getDrawable(R.drawable.checkbox_unselected)
        }

        // With a URL the image view is shown and Glide loads into it. When facetDataImage or its
        // url is null, the Glide request is cleared and the view hidden, so a recycled holder does
        // not keep an earlier image.
        item.facetDataImage?.url?.let { url ->
            with(viewBinding.imageView) {
                isVisible = true
                Glide.with(itemView.context).load(url).into(this)
            }
        } ?: with(viewBinding.imageView) {
            Glide.with(itemView.context).clear(this)
            isVisible = false
        }
    }
}
