/*
 * Binds a cart product row from a CartEntryState. It sets the brand and name, a SKU line built
 * from a template and a Replacement, a separator that depends on the selected flag, and a product
 * image loaded with Glide.
 */
package app.cart.ui

import androidx.collection.e_2
import app.cart2.CartRowItem
import app.interop.setVisibleOrGone
import app.ui.binding.CartProductBinding
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import kotlin.jvm.internal.k_2
import app.interop.dpToPx
import app.ui.helpers.ItemTextFormatter
import app.context.Replacement

class CartProductViewHolder(val binding: CartProductBinding) : BaseItemHolder(binding.root) {

    override fun bind(item: CartRowItem) {
        // Other row types return early and change no views.
        if (item !is CartRowItem.CartEntryState) return
        with(binding) {
            // Destructures the state into its entry and selected flag, in component order.
            val (entry, selected) = item
            entry.product.let { product ->
                brandText.text = product.brandName
                nameText.text = product.name
                skuText.setText(
                    e_2.m(ItemTextFormatter.formatItemText(this@CartProductViewHolder, R.string.cart_product_sku),
                    Replacement(
                        ItemTextFormatter.formatItemText(this@CartProductViewHolder, R.string.key_sku),
                        product.code)))
                // The selected flag alone decides whether the separator shows.
                separatorView.setVisibleOrGone(selected)

                val images = entry.product.images
                // Picks the image URL matching a 100dp target size
                val url = k_2.v(images, 100.0f.dpToPx(root.context))
                // Glide uses the root view's context and shows the grey bag placeholder until the
                // chosen URL loads.
                Glide.with(root.context).load(url)
                    .placeholder(R.drawable.ic_grey_shopping_bag)
                    .into(imageView)
            }
        }
    }
}
