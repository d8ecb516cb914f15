/*
 * Binds a ProductPdpItem cart row by choosing a border drawable from the item's loading and
 * visible flags, filling brand, name and SKU text, loading the product image and routing card taps
 * to DispatchClickListener. Cells of any other type return at once and leave the holder's views as
 * they were.
 */
package app.cart.ui

import android.view.View
import androidx.collection.e_2
import app.cart2.CartRowItem
import app.context.Replacement
import app.ui.binding.ShimmerBinding
import account.ui.handlers.DispatchClickListener
import app.ui.helpers.ItemTextFormatter
import sd.AppUtils
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import kotlin.jvm.internal.k_2

class RemovedItemViewHolder(
    val binding: ShimmerBinding,
) : BaseItemHolder(binding.getRoot()) {

    override fun bind(cell: CartRowItem) {
        val item = cell as? CartRowItem.ProductPdpItem ?: return
        // Four-way choice: loading and visible gives both borders, loading alone the top border,
        // visible alone the bottom border, and neither the full border set.
        itemView.background =
            itemView.getContext().getDrawable(
                if (item.loading && item.visible) R.drawable.removed_cell_both_borders
                else if (item.loading) R.drawable.removed_cell_top_border
                else if (item.visible) R.drawable.removed_cell_bottom_border
                else R.drawable.removed_cell_borders
            )
        val product = item.product
        binding.titleText.setText(product.brandName)
        binding.firstGuideline.setText(product.name)
        binding.subtitleText.setText(
            e_2.m(
                ItemTextFormatter.getString(this, R.string.cart_product_sku),
                Replacement(
                    ItemTextFormatter.getString(this, R.string.key_sku),
                    product.code
                )
            )
        )
        // No image URL is computed when images is null; otherwise k_2.v picks one from images
        // using 100 converted by convertPxToDp.
        val imageUrl: String? = if (product.images != null) k_2.v(
            product.images, AppUtils.convertPxToDp(
                100f,
                binding.getRoot().getContext()
            )
        ) else null
        if (imageUrl != null) {
            Glide.with(binding.getRoot().getContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_grey_shopping_bag)
                .into(binding.imageView)
        }
        // Items that are not visible leave the divider's visibility unchanged.
        if (item.visible) {
            binding.shimmerDivider.visibility = View.INVISIBLE
        }
        binding.contentCard.setOnClickListener(
            DispatchClickListener(
                cell,
                5
            )
        )
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
