/*
 * Binds a cart product row. A CartEntryRow fills brand, name, colour, size, SKU, image, prices,
 * bonus points, quantity, offer text and recycling fee. An EditableCartEntry is first bound as a
 * non-expanded CartEntryRow, and then its quantity and remove buttons are shown. Each view that is
 * shown under a condition is hidden again on the other branch, so a reused holder drops the
 * previous row's state. Templated texts pair a formatItemText template with a Replacement of a key
 * string and pass both to e_2.m.
 */
package app.cart.ui

import android.graphics.Paint
import android.view.View
import androidx.collection.e_2
import androidx.core.content.ContextCompat
import app.cart2.CartRowItem
import app.cart2.sizedImageUrl
import app.context.Replacement
import app.interop.dpToPx
import app.interop.setVisibleOrGone
import app.ui.binding.CartItemBinding
import app.ui.helpers.formatItemText
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal

internal class CartItemViewHolder(val viewBinding: CartItemBinding) : BaseItemHolder(viewBinding.root) {
	/**
	 * Target image size in pixels: 120dp converted once with the holder's context and passed to
	 * sizedImageUrl on every bind.
	 */
	val imageSizePx = 120f.dpToPx(itemView.context)

	override fun bind(item: CartRowItem) {
		// A bag row shows as an entry row, with its quantity steppers and remove button.
		if (item is CartRowItem.EditableCartEntry) {
			// The nested bind runs first and hides all three buttons, so the visibility set just
			// below must come after it. Because expanded is false, bag rows never show the
			// recycling fee line.
			bind(CartRowItem.CartEntryRow(item.entry, false))
			with(viewBinding) {
				listOf(decreaseButton, increaseButton, removeButton).forEach { it.setVisibleOrGone(item.editable) }
				increaseButton.setOnClickListener { item.increaseQuantityEvent.accept(item.entry) }
				decreaseButton.setOnClickListener { item.decreaseQuantityEvent.accept(item.entry) }
				removeButton.setOnClickListener { item.deleteItemEvent.accept(item.entry) }
			}
		}
		if (item is CartRowItem.CartEntryRow) {
			val entry = item.entry
			val expanded = item.expanded
			val product = entry.product

			with(viewBinding) {
				// Buttons start hidden for every entry row, and only the EditableCartEntry path
				// shows them again.
				listOf(decreaseButton, increaseButton, removeButton).forEach { it.setVisibleOrGone(false) }
				oldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

				// Gifts, giveaways and samples hide the old price, bonus points and quantity. The
				// old price visibility is decided again further down and can override this.
				val deselectedViewsVisibility = if (entry.gift || entry.giveAway || entry.sample) {
					View.GONE
				} else {
					View.VISIBLE
				}

				with(oldPriceText) {
					visibility = deselectedViewsVisibility
				}
				with(bonusPointsText) {
					visibility = deselectedViewsVisibility
				}
				with(quantityText) {
					visibility = deselectedViewsVisibility
				}

				val productBrandName = product.brandName

				if (productBrandName.isNotEmpty()) {
					with(brandText) {
						text = productBrandName
						visibility = View.VISIBLE
					}
				} else {
					brandText.visibility = View.GONE
				}

				nameText.text = product.name

				val color = product.editorialColor

				with(colourText) {
					// The colour line is shown only when editorialColor is non-null, and hidden
					// otherwise.
					color?.let {
						// Fills the colour placeholder of the template with the product colour
						val colorText = e_2.m(
							formatItemText(R.string.cart_product_colour),
							Replacement(formatItemText(R.string.key_colour), color)
						)

						visibility = View.VISIBLE
						text = colorText
					} ?: run {
						visibility = View.GONE
					}
				}

				val size = product.size

				with(sizeText) {
					size?.let {
						val sizeText = e_2.m(
							formatItemText(R.string.cart_product_size),
							Replacement(formatItemText(R.string.key_size), size)
						)

						visibility = View.VISIBLE
						text = sizeText
					} ?: run {
						visibility = View.GONE
					}
				}

				// The SKU line is always filled, using product.code as the value.
				val skuText = e_2.m(
					formatItemText(R.string.cart_product_sku),
					Replacement(formatItemText(R.string.key_sku), product.code)
				)

				skuText.also { viewBinding.skuText.text = it }
				// Image URL picked for the requested size; null when there is none
				sizedImageUrl(product.images, imageSizePx)
					?.let {
						Glide
							.with(root.context)
							.load(it)
							.placeholder(R.drawable.ic_grey_shopping_bag)
							.into(viewBinding.image)
					} ?: Glide.with(root.context).clear(viewBinding.image)

				val totalOldBasePrice = entry.totalOldBasePrice

				// The struck-through old price shows only when its formatted text is non-empty,
				// its value differs from the total price and the entry is on sale. In that case
				// the current price turns red; otherwise it uses the main body colour.
				totalOldBasePrice
					?.let {
						if (it.formattedValue.isNotEmpty() && it.value != entry.totalPrice.value && entry.isOnSale
						) {
							it
						} else {
							null
						}
					}
					?.let {
						oldPriceText.text = totalOldBasePrice.formattedValue
						oldPriceText.visibility = View.VISIBLE

						priceText.setTextColor(ContextCompat.getColor(root.context, R.color.SDM_Red))
					} ?: run {
					oldPriceText.visibility = View.GONE

					priceText.setTextColor(ContextCompat.getColor(root.context, R.color.main_body))
				}

				// A positive total shows its formatted value, and zero or below falls back to a
				// free label, checked as gift or giveaway first, then sample. Example: total 0
				// with sample true and gift false gives cart_price_free_sample.
				val price =
					entry.totalPrice.formattedValue
						.takeIf { entry.totalPrice.value > BigDecimal.ZERO }
						?: formatItemText(
							when {
								entry.gift || entry.giveAway -> {
									R.string.cart_price_free_gift
								}

								entry.sample -> {
									R.string.cart_price_free_sample
								}

								else -> {
									R.string.cart_price_free
								}
							}
						)

				priceText.text = price

				// Bonus points show only when positive and the row is not a gift, giveaway or
				// sample; otherwise the line is hidden.
				entry.bonusOptimumPoints
					?.takeIf { it.toInt() > 0 && deselectedViewsVisibility == View.VISIBLE }
					?.let { bonusOptimumPoints ->
						with(bonusPointsText) {
							val bonusPointsText = e_2.m(
								formatItemText(R.string.cart_plus_points),
								Replacement(formatItemText(R.string.key_points), bonusOptimumPoints.toString())
							)

							text = bonusPointsText
							visibility = View.VISIBLE
						}
					} ?: run {
					bonusPointsText.visibility = View.GONE
				}

				// The quantity text is always set, while its visibility comes from
				// deselectedViewsVisibility.
				val quantity = entry.quantity.toString()

				with(quantityText) {
					val qtyText = e_2.m(
						formatItemText(R.string.account_order_history_details_value_quantity),
						Replacement(formatItemText(R.string.key_quantity), quantity)
					)

					text = qtyText
				}

				val pwpOfferText = product.pwpThresholdPrice?.formattedValue

				// A non-empty threshold price takes priority and is formatted by
				// PwpOfferTextBuilder with a with-brand and a no-brand resource. Otherwise pm3Text
				// shows if present, and if it is not, the line hides.
				if (pwpOfferText.isNullOrEmpty()) {
					entry.pm3Text?.also { pm3Text ->
						this.pwpOfferText.apply {
							text = pm3Text
							visibility = View.VISIBLE
						}
					} ?: run {
						this.pwpOfferText.visibility = View.GONE
					}
				} else {
					val context = root.context

					this.pwpOfferText.apply {
						text = PwpOfferTextBuilder.buildPwpOfferText(
							R.string.cart_product_pwp_offer_text_with_brand,
							R.string.cart_product_pwp_offer_text,
							context,
							product.brandName,
							pwpOfferText
						)
						visibility = View.VISIBLE
					}
				}

				// The recycling fee line needs both an expanded row and a non-null fee.
				if (expanded && entry.recyclingFee != null) {
					with(cartItemReviewRecyclingDescription) {
						val recyclingText = e_2.m(
							formatItemText(R.string.cart_recycling_fee_item),
							Replacement(formatItemText(R.string.key_amount), entry.recyclingFee.formattedValue)
						)

						text = recyclingText
					}
					cartItemReviewRecyclingDescription.setVisibleOrGone(true)
				} else {
					cartItemReviewRecyclingDescription.setVisibleOrGone(false)
				}
			}
		}
	}
}
