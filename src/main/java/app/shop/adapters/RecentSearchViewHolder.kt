/*
 * Shows one recent search: the label shows the item's text and sends the item to onBrandClick, and
 * the icon sends it to onClearClick.
 */
package app.shop.adapters

import android.widget.ImageView
import android.widget.TextView
import app.productlist.model.ProductListItemBase
import app.productlist.model.RecentSearchItem
import com.allelin.shoppersdrugmart.databinding.ViewHolderRecentSearchItemTitleBinding
import app.ui.binding.ClickRelay

class RecentSearchViewHolder(
    private val viewBinding: ViewHolderRecentSearchItemTitleBinding
) : BaseDeliveryHolder(viewBinding.root) {

    override fun bind(
        recentSearchItem: ProductListItemBase,
        onBrandClick: ClickRelay,
        onClearClick: ClickRelay
    ) {

        // The cast throws ClassCastException for anything other than a RecentSearchItem. Listeners
        // are set anew on each bind, so they capture the currently bound item.
        viewBinding.labelView.run {

            (this as TextView).text = (recentSearchItem as RecentSearchItem).itemText

            setOnClickListener {
                onBrandClick(recentSearchItem)
            }
        }

        viewBinding.iconView.run {
            (this as ImageView)
            setOnClickListener {
                onClearClick(recentSearchItem)
            }
        }
    }
}
