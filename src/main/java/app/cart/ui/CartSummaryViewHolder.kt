/*
 * Binds the cart totals card from a CartSummaryItem: subtotal, shipping, estimated total, alert
 * card, shipping message, activation fees, a tax grid, an optional discount line and the item
 * count. Each section is shown or hidden on every bind, and the tax grid is rebuilt from scratch,
 * so a reused holder does not carry over an earlier summary. Other row types leave the views as
 * they were.
 */
package app.cart.ui

import android.content.res.Resources
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.collection.e_2
import app.cart2.CartRowItem
import app.context.Replacement
import app.ui.binding.CartSummaryBinding2
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal

internal class CartSummaryViewHolder(val viewBinding: CartSummaryBinding2) : BaseItemHolder(viewBinding.root) {
	override fun bind(cell: CartRowItem) {
		if (cell is CartRowItem.CartSummaryItem) {
			with(viewBinding) {
				subtotalText.text = cell.subtotal

				with(cell.pickup) {
					val root = root
					val context = root.context

					// For pickup, all three shipping views hide. Otherwise a null or blank
					// shipping value shows the free price label.
					if (this) {
						cartShippingTextView.visibleOrGone(false)
						cartShippingAmountTextView.visibleOrGone(false)
						cartShippingMessageTextView.visibleOrGone(false)
					} else {
						cartShippingTextView.visibleOrGone(true)
						cartShippingAmountTextView.visibleOrGone(true)
						cartShippingMessageTextView.visibleOrGone(true)

						val shippingAmountText =
							cell.shipping
								?.takeIf { it.isNotBlank() }
								?: context.getString(R.string.cart_price_free)

						viewBinding.cartShippingAmountTextView.text = shippingAmountText
					}

					viewBinding.estimatedTotalText.text = cell.estimatedTotal
				}

				// When cell.empty is true, the alert card shows totalDiscount, and the
				// free-shipping amount below switches to the cdp integer resource.
				val showAlertCard = cell.empty

				if (showAlertCard) {
					with(viewBinding.alertCard) {
						(root as CardView).visibility = View.VISIBLE

						viewBinding.alertCard.discountText.text = cell.totalDiscount
					}
				} else {
					(viewBinding.alertCard.root as CardView).visibility = View.GONE
				}

				// When taxIncluded is set, a fixed message is shown in italics. The other branch
				// resets the typeface to normal, so a reused view does not stay italic.
				if (cell.taxIncluded) {
					with(viewBinding.cartShippingMessageTextView) {
						setText(R.string.cart_summary_shipping_pcInsider_free)
						setTypeface(typeface, Typeface.ITALIC)
					}
				} else {
					val freeShippingMessage = e_2.m(
						formatItemText(R.string.cart_summary_free_shipping_message),
						Replacement(
							placeHolder = formatItemText(R.string.key_amount),
							value = (if (showAlertCard) {
								root.context.resources.getInteger(R.integer.free_shipping_cdp_amount)
							} else {
								root.context.resources.getInteger(R.integer.free_shipping_amount)
							}).toString()
						)
					)

					with(viewBinding.cartShippingMessageTextView) {
						text = freeShippingMessage.toString()
						setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
					}
				}

				with(viewBinding.cartActivationFeesAmountTextView) {
					// compareTo is used instead of equals, so a zero at any scale, such as 0.00,
					// counts as zero. A zero or null price hides the amount and both of its
					// labels.
					cell.totalPrice
						?.takeIf {
							it.value.compareTo(BigDecimal.ZERO) != 0
						}?.also {
							text = it.formattedValue
							visibleOrGone(true)

							viewBinding.cartActivationFeesTextView.visibleOrGone(true)
							viewBinding.cartActivationFeesAddendumTextView.visibleOrGone(true)
						}
						?: run {
							visibleOrGone(false)

							viewBinding.cartActivationFeesTextView.visibleOrGone(false)
							viewBinding.cartActivationFeesAddendumTextView.visibleOrGone(false)
						}
				}

				with(viewBinding.linesGrid) {
					// Old rows are removed first. Each tax then takes one grid row, with its
					// summary in column 0 and its formatted amount right-aligned in column 1.
					removeAllViews()

					cell.lines
						?.takeIf { it.isNotEmpty() }
						?.also { taxes ->
							columnCount = 2
							rowCount = taxes.size

							taxes.forEachIndexed { index, tax ->
								val context = root.context
								val taxTypeString = tax.summary(context)

								val itemNameRow = TextView(root.context).apply {
									text = taxTypeString
								}

								// 16dp top margin
								addView(
									itemNameRow,
									GridLayout.LayoutParams(
										GridLayout.spec(index),
										GridLayout.spec(0, GridLayout.BASELINE)
									).apply {
										// 16dp is converted with the system display density and
										// rounded to the nearest pixel; at density 3 this gives 48
										// + 0.5, truncated to 48 px.
										topMargin = (Resources.getSystem().displayMetrics.density * 16 + 0.5f).toInt()
									}
								)

								val itemAmount = taxes[index].taxValue.formattedValue
								val itemAmountRow = TextView(root.context).apply {
									text = itemAmount
									gravity = Gravity.END
								}

								addView(
									itemAmountRow,
									GridLayout.LayoutParams(
										GridLayout.spec(index),
										GridLayout.spec(1, GridLayout.BASELINE)
									).apply {
										setGravity(Gravity.FILL)
										topMargin = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
									}
								)
							}
						}
						?: run {
							// A null or empty tax list leaves the grid with no views, zero columns
							// and zero rows.
							columnCount = 0
							rowCount = 0
						}
				}

				with(viewBinding) {
					val pricingSummary = cell.pricing

					if (pricingSummary != null) {
						// The discount amount gets a leading minus sign. With no pricing, the
						// divider, amount and label all hide.
						val discountAmount = "-${pricingSummary.amount.formattedValue}"

						with(dividerView) {
							visibility = View.VISIBLE
						}
						with(discountAmountText) {
							visibility = View.VISIBLE
							text = discountAmount
						}
						with(discountLabelText) {
							visibility = View.VISIBLE
							text = pricingSummary.description
						}
					} else {
						with(dividerView) {
							visibility = View.GONE
						}
						with(discountAmountText) {
							visibility = View.GONE
						}
						with(discountLabelText) {
							visibility = View.GONE
						}
					}
				}

				// The header count fills key_count in the items-count template with itemCount.
				val cartItemsCount = e_2.m(
					root.resources.getString(R.string.cart_summary_header_items_count),
					Replacement(
						placeHolder = root.resources.getString(R.string.key_count),
						value = cell.itemCount.toString()
					)
				)

				cartItemsCount.also { viewBinding.itemsCountText.text = it }
			}
		}
	}
}
