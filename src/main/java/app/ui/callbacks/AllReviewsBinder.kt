/*
 * Fills the product header of the all-reviews screen from one ReviewProductData each time it is
 * invoked. Whether the colour, size and price views are visible is derived from the item. Their
 * label texts are built from fragment strings plus Replacement values. The price colour and the
 * image load need the fragment's context.
 */
package app.ui.callbacks

import android.graphics.Paint
import android.view.View
import app.beauty.ReviewProductData
import app.context.Replacement
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsBinder(
    private val binding: FragmentAllReviewsBinding,
    private val fragment: AllReviewsFragment
) : (ReviewProductData) -> Unit {
    override fun invoke(item: ReviewProductData) {
        val productHeaderBinding = binding.productReviewView
        productHeaderBinding.root.visibility = View.VISIBLE
        // The flag is assigned rather than OR-ed in, so any other paint flags on this view are
        // cleared.
        productHeaderBinding.productPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        productHeaderBinding.brandText.text = item.brandName
        val colorVariantText = item.colorVariant
        // The colour and size views are shown whenever the variant text is non-null, so an empty
        // string still shows them.
        val hasColorVariant = colorVariantText != null
        productHeaderBinding.productColour
            .setVisibleOrGone(hasColorVariant)
        val sizeVariantText = item.sizeVariant
        val hasSizeVariant = sizeVariantText != null
        productHeaderBinding.productSize
            .setVisibleOrGone(hasSizeVariant)
        productHeaderBinding.nameText.text = item.name
        // A null variant text sets the view text to null. Otherwise the variant text is passed
        // with a Replacement pairing the colour key string and the item's variantName.
        productHeaderBinding.productColour.text =
            colorVariantText?.let {
                androidx.collection.e_2.m(
                    colorVariantText,
                    Replacement(fragment.getString(R.string.key_colour), item.variantName)
                )
            }
        productHeaderBinding.productSize.text =
            sizeVariantText?.let {
                androidx.collection.e_2.m(
                    sizeVariantText,
                    Replacement(fragment.getString(R.string.key_size), item.variantName)
                )
            }
        val skuText = item.code
        productHeaderBinding.skuText.text = androidx.collection.e_2.m(
            fragment.getString(R.string.cart_product_sku),
            Replacement(fragment.getString(R.string.key_sku), skuText)
        )
        val wasPriceText = item.wasPrice
        // Unlike the variants, prices must be non-null and non-empty to be shown. For example, a
        // wasPrice of "" hides the previous price view.
        val hasWasPrice = wasPriceText != null && wasPriceText.isNotEmpty()
        productHeaderBinding.productPreviousPrice
            .setVisibleOrGone(hasWasPrice)
        val currentPriceText = item.currentPrice
        val hasCurrentPrice = currentPriceText != null && currentPriceText.isNotEmpty()
        productHeaderBinding.productCurrentPrice
            .setVisibleOrGone(hasCurrentPrice)
        productHeaderBinding.productPreviousPrice.text = wasPriceText
        productHeaderBinding.productCurrentPrice.text = currentPriceText
        val points = item.baseOptimumPoints
        // Points text is written only for positive points. For null or 0 the view keeps whatever
        // text it already had, because nothing here clears it.
        if (points != null && points > 0) {
            productHeaderBinding.pointsText.text =
                androidx.collection.e_2.m(
                    fragment.getString(R.string.cart_plus_points),
                    Replacement(fragment.getString(R.string.key_points), points.toString())
                )
        }
        // When the fragment has no context, the current price colour and the image are left
        // unchanged.
        fragment.context?.let {
            productHeaderBinding.productCurrentPrice.setTextColor(it.getColor(item.currentPriceColor))
            // A null images list loads nothing. An empty list passes a null url to Glide, with the
            // grey bag drawable as placeholder.
            item.images?.let { images ->
                Glide.with(it)
                    .load(images.firstOrNull()?.url)
                    .placeholder(R.drawable.ic_grey_shopping_bag)
                    .into(productHeaderBinding.imageView)
            }
        }
    }
}
