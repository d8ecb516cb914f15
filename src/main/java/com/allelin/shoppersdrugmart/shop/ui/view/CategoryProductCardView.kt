/*
 * Builds a beauty product card by inflating its layout into this ConstraintLayout and exposing the
 * binding. Private helpers each map one part of a CategoryProductCardItem or a badge onto the
 * binding's text, colours, drawables and visibility. Hidden parts use invisible rather than gone,
 * so they keep their space in the layout.
 */
package com.allelin.shoppersdrugmart.shop.ui.view

import app.ui.binding.ProductCardBinding
import formatting.makeSpannableSyntax
import app.productlist.model.BadgeRibbonData
import app.productlist.model.CategoryProductCardItem
import app.context.Replacement
import spans.mapFrom
import viewutils.invisible
import viewutils.setVisibleOrInvisible
import viewutils.stringOf
import viewutils.visible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.allelin.shoppersdrugmart.R

import org.koin.core.component.KoinComponent

class CategoryProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Inflates without attaching and then adds the view itself, so the binding wraps the card
     * layout held as a child of this view.
     */
    val binding: ProductCardBinding = ProductCardBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.list_item_beauty_category_product_card, this, false
        ).also { addView(it) }
    )

    private fun setupOutOfStock(isOutOfStock: Boolean) {
        binding.outofstockTv.setVisibleOrInvisible(isOutOfStock)
        if (isOutOfStock) {
            binding.productImage.alpha = 0.4f
        }
    }

    private fun setupPrice(product: CategoryProductCardItem) {
        val priceText: String
        val strikeThroughPrice: String?
        val priceTextColor: Int
        // A price range or a blank sale price shows the normal price in black; otherwise the sale
        // case applies. Example: formattedStrikeThroughPrice "$8.00", no range and formattedPrice
        // "$10.00" put "$8.00" in red on priceTv and "$10.00" in the struck-out view.
        if (product.formattedStrikeThroughPrice.isNullOrBlank()
            || product.priceRange != null
        ) {
            priceText = product.formatPriceRange()
            priceTextColor = R.color.deprecatedBlack
            strikeThroughPrice = null
            binding.strikethroughPriceTv.invisible()
        } else {
            // The value in formattedStrikeThroughPrice is shown as the current price, and the
            // regular price moves to the struck-out view.
            priceText = product.formattedStrikeThroughPrice.orEmpty()
            priceTextColor = R.color.SDM_Red
            strikeThroughPrice = product.formatPriceRange()
            binding.strikethroughPriceTv.visible()
        }
        binding.priceTv.text = priceText
        val pricePriceColor = resources.getColor(priceTextColor, null)
        binding.priceTv.setTextColor(pricePriceColor)
        // Only the sale branch sets text here; in the other branch the struck-out view keeps its
        // old text but stays invisible.
        strikeThroughPrice?.let { binding.strikethroughPriceTv.text = it }
    }

    private fun setupSponsoredLabel(showLabel: Boolean) {
        binding.sponsoredLabel.setVisibleOrInvisible(showLabel)
    }

    /**
     * Returns "min - max" from priceRange, or formattedPrice when there is no range; a missing
     * bound prints as null, for example "$5.00 - null".
     */
    private fun CategoryProductCardItem.formatPriceRange() =
        priceRange?.let { product ->
            val first = product.minPrice?.formattedValue
            val second = product.maxPrice?.formattedValue
            "$first - $second"
        } ?: formattedPrice

    private fun setupPromoLabel(product: CategoryProductCardItem) {
        val pwpThresholdPrice = product.pwpThresholdPrice
        // A purchase-with-purchase threshold takes precedence over any offer text.
        if (pwpThresholdPrice != null) {
            binding.giftOfferTv.visible()
            // Substitutes the threshold's formatted value for the key read from R.string.key_value
            // in the badge text template.
            val pwpPriceText = context.getString(
                R.string.beauty_plp_card_pwp_badge_text
            ).mapFrom(Replacement(stringOf(R.string.key_value, this), pwpThresholdPrice.formattedValue))
            binding.giftOfferTv.text = pwpPriceText
        } else {
            val productOffer = product.offer
            binding.giftOfferTv.visibility = if (productOffer != null) View.VISIBLE else View.INVISIBLE
            // Italicises brand and loyalty program names in the offer text
            binding.giftOfferTv.text = productOffer?.makeSpannableSyntax()
        }
    }

    private fun setupBadgeText(badge: BadgeRibbonData?) {
        // With a badge, both views are shown and use the default sale backgrounds when the badge
        // supplies none; a null badge hides both.
        badge?.run {
            binding.promotTv.visible()
            binding.cutawayImage.visible()
            binding.promotTv.text = name
            binding.promotTv.background =
                ContextCompat.getDrawable(
                    context,
                    bannerBackground ?: R.drawable.beauty_product_listing_product_card_sale_bg
                )
            binding.cutawayImage.background = ContextCompat.getDrawable(
                context,
                cutawayBackground ?: R.drawable.ic_beauty_sale_triangle_cut
            )
            // An icon id of 0 leaves the left drawable empty.
            binding.promotTv.setCompoundDrawablesWithIntrinsicBounds(
                iconCompoundDrawable ?: 0, 0, 0, 0
            )
        } ?: run {
            binding.promotTv.invisible()
            binding.cutawayImage.invisible()
        }
    }
}
