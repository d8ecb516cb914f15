/*
 * Binds one product, gift or sample entry of an order-history list to its row, filling its details
 * through localized templates. Comparing prices chooses between a struck-through regular price
 * beside a special price and a single price. Free gift or sample entries replace the price with a
 * label. A discontinued variant greys the image and text, shows the discontinued notice and
 * disables clicks; otherwise a click calls onSelect with the product code and name.
 */
package app.cart.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.collection.e_2
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.accountlist.ProductItem
import app.context.Replacement
import app.interop.endsWithGroupSuffix
import app.interop.endsWithSuffixS
import app.interop.setVisibleOrGone
import app.ui.binding.OrderHistoryProductBinding
import app.ui.helpers.formatItemText
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R

class OrderHistoryItemViewHolder(
    val binding: OrderHistoryProductBinding,
    val onSelect: (String, String) -> Unit
) : ItemViewHolder(binding.rootLayout) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(item: ProductItem) {
        // Rows of any other ProductItem type return here, leaving the views as last bound.
        val entry = when (item) {
            is ProductItem.Product -> item.entry
            is ProductItem.Gift -> item.entry
            is ProductItem.Sample -> item.entry
            else -> return
        }
        // Null for other types, in which case the separator's visibility is left unchanged at the
        // end.
        val hideDivider = when (item) {
            is ProductItem.Product -> item.hideDivider
            is ProductItem.Gift -> item.hideDivider
            is ProductItem.Sample -> item.hideDivider
            else -> null
        }
        val context = binding.rootLayout
        val product = entry.product
        with(binding) {
            brandNameText.text = product.brandName
            nameText.text = product.name
            // Each detail line substitutes a value into a template string through a Replacement
            // keyed by another string resource.
            quantityText.text = e_2.m(
                formatItemText(R.string.account_order_history_details_value_quantity),
                Replacement(formatItemText(R.string.key_quantity), entry.quantity.toString())
            )
            // Both branches set visibility, so a line hidden or shown by an earlier bind never
            // carries over when the product lacks a colour or size.
            with(colorText) {
                product.editorialColor?.let {
                    text = e_2.m(
                        formatItemText(R.string.account_order_history_details_value_colour),
                        Replacement(formatItemText(R.string.key_colour), it)
                    )
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
            }
            with(sizeText) {
                product.size?.let {
                    text = e_2.m(
                        formatItemText(R.string.account_order_history_details_value_size),
                        Replacement(formatItemText(R.string.key_size), it)
                    )
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
            }
        }
        // Only the first base option is used; with no options the SKU text is cleared and the
        // regular price falls back to the entry's base price.
        val option = product.baseOptions.firstOrNull()
        binding.skuText.apply {
            option?.let {
                text = e_2.m(
                    formatItemText(R.string.account_order_history_details_value_sku),
                    Replacement(formatItemText(R.string.key_code), it.selected.code)
                )
            } ?: run {
                text = ""
            }
        }
        val imageUrl = product.images.firstOrNull()?.url
        Glide.with(context.context).load(imageUrl).into(binding.productImage)

        // Regular price comes from the selected option's price data when present, else from the
        // base price, which is also the unit price below.
        val regularPrice = option?.selected?.priceData ?: entry.basePrice
        val shouldDisplayRegularPrice = regularPrice.formattedValue.isNotEmpty()

        val unitPrice = entry.basePrice
        with(binding) {
            val displayPrice = when {
                // The sale layout needs a non-empty regular price text, a regular value that
                // differs from the unit value, and an entry flagged on sale. For example, regular
                // 20.00 and unit 15.00 on sale show 15.00 as the special price and 20.00 struck
                // through in grey.
                shouldDisplayRegularPrice && regularPrice.value != unitPrice.value && entry.isOnSale -> {
                    specialPriceText.apply {
                        val displaySpecialPrice = unitPrice
                        text = displaySpecialPrice.formattedValue
                        isVisible = true
                    }
                    priceText.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        setTextColor(context.resources.getColor(R.color.deprecatedPlaceholder_grey))
                    }
                    regularPrice
                }
                else -> {
                    // The strike-through flag is cleared and the colour reset here because an
                    // earlier bind may have set them on the same TextView.
                    specialPriceText.isGone = true
                    priceText.apply {
                        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        setTextColor(context.resources.getColor(R.color.deprecatedCharcoal))
                    }
                    unitPrice
                }
            }
            priceText.text = displayPrice.formattedValue
            priceText.isVisible = true

            // Gift and sample entries override the layout above: the price is hidden and the
            // special-price text shows the free-gift label for the group suffix, else the
            // free-sample label.
            if (entry.endsWithSuffixS() || entry.endsWithGroupSuffix()) {
                priceText.isGone = true
                specialPriceText.apply {
                    isVisible = true
                    setTextColor(context.resources.getColor(R.color.deprecatedCharcoal))
                    text =
                        formatItemText(
                            if (entry.endsWithGroupSuffix()) R.string.cart_price_free_gift else R.string.cart_price_free_sample
                        )
                }
            }

            val bonusPoints = product.bonusOptimumPoints
            bonusPointsText.apply {
                // Zero or negative bonus points hide the line.
                if (bonusPoints > 0) {
                    text = e_2.m(
                        formatItemText(R.string.account_order_history_details_value_points_bonus),
                        Replacement(formatItemText(R.string.key_points), bonusPoints.toString())
                    )
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
            val optionStatus = option?.selected?.variantApprovalStatus
            // Only the exact status DISCONTINUED counts; a null option or any other status takes
            // the else branch, which also clears the grayscale filter.
            val availabilityStatus = if (optionStatus == "DISCONTINUED") {
                statusText.apply { isVisible = true }
                discontinuedContainer.apply { isVisible = true }
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                productImage.colorFilter = ColorMatrixColorFilter(matrix)
                context.context.getColor(R.color.disabled_color)
            } else {
                productImage.colorFilter = null
                context.context.getColor(R.color.deprecatedCharcoal)
            }
            // Update the text colors of the product details.
            nameText.setTextColor(availabilityStatus)
            quantityText.setTextColor(availabilityStatus)
            colorText.setTextColor(availabilityStatus)
            sizeText.setTextColor(availabilityStatus)
            skuText.setTextColor(availabilityStatus)
            // Hide the statusText if not discontinued
            if (optionStatus != "DISCONTINUED") {
                statusText.isGone = true
                discontinuedContainer.isGone = true
            }
            // Only a regular price text equal to Free Gift after trimming counts here.
            val isGiftOrSample = regularPrice.formattedValue.trim() == "Free Gift"
            if (optionStatus != "DISCONTINUED" && !isGiftOrSample) {
                rootLayout.setOnClickListener { onSelect(entry.product.code, entry.product.name) }
            } else {
                // The listener is cleared so a row bound earlier to a clickable item stops calling
                // onSelect.
                rootLayout.setOnClickListener(null)
            }
            val recyclingDescription = recyclingDescription
            with(entry.recyclingFee) {
                // The fee line appears only for Product rows that request it and whose entry has a
                // recycling fee; inside with, formattedValue belongs to that fee.
                if (item is ProductItem.Product && item.displayRecyclingFee && this != null) {
                    recyclingDescription.text = e_2.m(
                        formatItemText(R.string.cart_recycling_fee_item),
                        Replacement(formatItemText(R.string.key_amount), formattedValue)
                    )
                    recyclingDescription.setVisibleOrGone(true)
                } else {
                    recyclingDescription.setVisibleOrGone(false)
                }
            }
            // When hideDivider is null the separator keeps its previous visibility.
            hideDivider?.let { separatorView.setVisibleOrGone(!it) }
        }
    }
}
