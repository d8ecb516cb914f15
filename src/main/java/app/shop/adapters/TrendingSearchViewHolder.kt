/*
 * Shows one trending search: the title shows the item's text, and a listener set on every bind
 * sends that item to onBrandClick.
 */
package app.shop.adapters

import app.productlist.model.ProductListItemBase
import app.productlist.model.TrendingSearchItem
import app.ui.binding.ClickRelay
import com.allelin.shoppersdrugmart.databinding.ViewHolderTrendingSearchItemTitleBinding
class TrendingSearchViewHolder(
    private val viewBinding: ViewHolderTrendingSearchItemTitleBinding
) : BaseDeliveryHolder(viewBinding.root) {

    override fun bind(
        trendingSearchItem: ProductListItemBase,
        onBrandClick: ClickRelay,
        onClearClick: ClickRelay
    ) {
        // The cast throws ClassCastException if any other ProductListItemBase is passed.
        viewBinding.titleText.text = (trendingSearchItem as TrendingSearchItem).itemText

        viewBinding.titleText.setOnClickListener {
            onBrandClick(trendingSearchItem)
        }
    }
}
