package app.cart.ui

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.collection.e_2
import app.cart2.CartRowItem
import app.context.ContentDescriptionItem
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.di5.EventSource
import app.interop.setVisibleOrGone
import app.ui.binding.CartEntryBinding
import app.ui.helpers.ItemTextFormatter
import app.ui.theme.ThemeColors
import sd.AppUtils
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import kotlin.jvm.internal.k_2

/**
 * Binds only GiftCardEntry rows. The fields below come from entry.product and
 * entry.giftCardDetails.
 */
class GiftCardEntryViewHolder(
    val binding: CartEntryBinding,
    val onItemAction: (String, String) -> Unit,
) : BaseItemHolder(binding.getRoot()) {

    /**
     * 120 px converted once per holder. It is the size passed with the product images to choose a
     * URL.
     */
    val imageSize: Float = AppUtils.convertPxToDp(
        120f,
        itemView.getContext()
    )

    override fun bind(cell: CartRowItem) {
        // Other cell types return at once, so the views keep what the previous bind set.
        val giftItem = cell as? CartRowItem.GiftCardEntry ?: return
        binding.root.setOnClickListener(CartItemClickListener(0, this, cell))
        val deleteEvent = giftItem.deleteEvent
        // With no delete event, the NoDelete price views show instead of the regular pair, and the
        // delete button is hidden.
        if (deleteEvent == null) {
            binding.deleteButton.setVisibleOrGone(false)
            setPriceVisibility(false)
        } else {
            binding.deleteButton.setVisibleOrGone(true)
            binding.deleteButton.setOnClickListener(View.OnClickListener { clickListener(giftItem, deleteEvent) })
            setPriceVisibility(true)
        }
        val entry = giftItem.entry
        val imgUrl =
            k_2.v(entry.product.images, imageSize)
        // With no URL, any pending load is cleared and the placeholder is shown.
        if (imgUrl != null) {
            Glide.with(binding.root.getContext())
                .load(imgUrl)
                .placeholder(R.drawable.ic_grey_shopping_bag)
                .into(binding.productImage)
        } else {
            Glide.with(binding.root.getContext()).clear(binding.productImage)
            binding.productImage.setImageResource(R.drawable.ic_grey_shopping_bag)
        }
        binding.productName.setText(entry.product.name)
        val oldBasePrice = entry.totalOldBasePrice
        var onSale = false
        // A sale needs all four conditions: an old base price, non-empty formatted text, a value
        // different from the total, and isOnSale. For example, old 25.00 and total 20.00 with
        // isOnSale gives a sale. Equal values do not.
        if (oldBasePrice != null && oldBasePrice.formattedValue.length > 0 && oldBasePrice.value != entry.totalPrice.value && entry.isOnSale) onSale = true
        // The red colour is set only here. The non-sale path sets the paid price colour back to
        // the body colour.
        if (onSale) {
            binding.giftCardPricePaid.setTextColor(
                ThemeColors.Colors.resolve(binding.root.getContext(), R.color.SDM_Red)
            )
            binding.giftCardPricePaidNoDelete.setTextColor(
                ThemeColors.Colors.resolve(binding.root.getContext(), R.color.SDM_Red)
            )
        } else {
            binding.giftCardPricePaid.setTextColor(
                ThemeColors.Colors.resolve(binding.root.getContext(), R.color.main_body)
            )
            binding.giftCardPricePaidNoDelete.setTextColor(
                ThemeColors.Colors.resolve(binding.root.getContext(), R.color.main_body)
            )
        }
        binding.giftCardPricePaid.setText(entry.totalPrice.formattedValue)
        binding.giftCardPricePaidNoDelete.setText(entry.totalPrice.formattedValue)
        // If giftCardDetails is null, the amount is left empty.
        binding.giftCardAmountText.setText(e_2.m(
            ItemTextFormatter.getString(this, R.string.account_order_history_details_gift_card_amount_info),
            *arrayOf<ContentDescriptionItem>(
            Replacement(
            ItemTextFormatter.getString(this, R.string.key_price),
            entry.giftCardDetails?.amount?.toString() ?: ""
        )
        )
        ))
        binding.skuText.setText(e_2.m(
            ItemTextFormatter.getString(this, R.string.cart_product_sku),
            Replacement(
            ItemTextFormatter.getString(this, R.string.key_sku),
            entry.product.code
        )
        ))

        val giftCardDetails = entry.giftCardDetails
        val sdmRecipientEmail = giftCardDetails?.recipientEmail
        val sdmMessage = giftCardDetails?.message

        val sdmGiftRecipientLayout = binding.giftCardRecipientLayout
        val sdmGiftNoRecipientLayout = binding.giftCardNoRecipientLayout

        val editEvent = giftItem.editEvent
        // The recipient block needs both a non-empty email and a non-empty name. Otherwise the
        // no-recipient layout is used.
        if (sdmRecipientEmail == null || sdmRecipientEmail.length == 0 || giftCardDetails?.recipientName.isNullOrEmpty()) {
            sdmGiftNoRecipientLayout.visibility = View.VISIBLE
            sdmGiftRecipientLayout.visibility = View.GONE
            // This must come after the VISIBLE above. Without an edit event, the no-recipient
            // layout is hidden entirely.
            if (editEvent == null) {
                sdmGiftNoRecipientLayout.setVisibleOrGone(false)
            } else {
                // Kind 0 sends the gift card entry to editEvent on click.
                sdmGiftNoRecipientLayout.setOnClickListener(PdpClickListener(0, editEvent, cell))
            }
        } else {
            sdmGiftNoRecipientLayout.visibility = View.GONE
            sdmGiftRecipientLayout.visibility = View.VISIBLE
            if (editEvent == null) {
                binding.giftCardUpdateButton.setVisibleOrGone(false)
            } else {
                // Kind 0 here does the same as PdpClickListener kind 0: it emits the entry to
                // editEvent.
                binding.giftCardUpdateButton.setVisibleOrGone(true)
                binding.giftCardUpdateButton.setOnClickListener(
                    OneTrustClickListener(0, editEvent, cell)
                )
            }
            binding.giftCardRecipientText.setText(
                e_2.m(
                    ItemTextFormatter.getString(this, R.string.account_order_history_details_gift_card_recipient_to_title),
                    *arrayOf<ContentDescriptionItem>(
                Replacement(
                    ItemTextFormatter.getString(this, R.string.key_name),
                    giftCardDetails?.recipientName ?: ""
                ),
                Replacement(
                    ItemTextFormatter.getString(this, R.string.key_email),
                    giftCardDetails?.recipientEmail ?: ""
                ),
                Style(
                    ItemTextFormatter.getString(this, R.string.key_bold),
                    SpanAttributes(null, null, false, false, null, listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                )
            )
            )
            )
        }
        // A null or empty message hides the message line.
        if (sdmMessage == null || sdmMessage.length == 0) {
            binding.giftCardMessage.visibility = View.GONE
        } else {
            binding.giftCardMessage.visibility = View.VISIBLE
            binding.giftCardMessage.setText(
                e_2.m(
                    ItemTextFormatter.getString(this, R.string.account_order_history_details_gift_card_recipient_message_title),
                    *arrayOf<ContentDescriptionItem>(
                Replacement(
                    ItemTextFormatter.getString(this, R.string.key_message),
                    sdmMessage.toString()
                ),
                Style(
                    ItemTextFormatter.getString(this, R.string.key_bold),
                    SpanAttributes(null, null, false, false, null, listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                )
            )
            )
            )
        }
        // The second price line has three cases. On sale, it shows the old base price struck
        // through in body colour. Otherwise, positive bonus points show in red without a strike.
        // Otherwise it is hidden.
        if (onSale) {
            setPriceText(
                binding.giftCardValue,
                true,
                false,
                entry.totalOldBasePrice?.formattedValue
            )
            setPriceText(
                binding.giftCardValueNoDelete,
                true,
                false,
                entry.totalOldBasePrice?.formattedValue
            )
        } else if (entry.bonusOptimumPoints == null || entry.bonusOptimumPoints!! <= 0) {
            // These calls override the visibility just set by setPriceVisibility.
            binding.giftCardValue.visibility = View.GONE
            binding.giftCardValueNoDelete.visibility = View.GONE
        } else {
            val cartEntryFormattedPoints = e_2.m(
                ItemTextFormatter.getString(this, R.string.cart_plus_points),
                Replacement(
                ItemTextFormatter.getString(this, R.string.key_points),
                entry.bonusOptimumPoints.toString()
            )
            )
            setPriceText(
                binding.giftCardValue,
                false,
                true,
                cartEntryFormattedPoints
            )
            setPriceText(
                binding.giftCardValueNoDelete,
                false,
                true,
                cartEntryFormattedPoints
            )
        }
        // The end separator is hidden on the selected row.
        binding.endSeparator.setVisibleOrGone(!giftItem.selected)
    }

    private fun clickListener(
        entry: CartRowItem.GiftCardEntry,
        deleteEvent: EventSource<CartEntry>
    ) {
        deleteEvent.emit(entry.entry)
    }

    /**
     * Exactly one pair of price views is visible. The regular pair shows when the item has a
     * delete event, the NoDelete pair when it does not.
     */
    fun setPriceVisibility(isItemClickable: Boolean) {
        binding.giftCardPricePaid.setVisibleOrGone(isItemClickable)
        binding.giftCardValue.setVisibleOrGone(isItemClickable)
        binding.giftCardPricePaidNoDelete.setVisibleOrGone(!isItemClickable)
        binding.giftCardValueNoDelete.setVisibleOrGone(!isItemClickable)
    }

    companion object {
        @JvmStatic
        fun setPriceText(
            priceView: TextView,
            isStrike: Boolean,
            isRedPrice: Boolean,
            priceText: CharSequence?
        ) {
            // Only the strike-through bit changes; the other paint flags stay as they are. Both
            // values come from the same current flags.
            val strikeThrough = priceView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            val regular = priceView.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            priceView.setPaintFlags(if (isStrike) strikeThrough else regular)
            priceView.setTextColor(
                if (isRedPrice) ThemeColors.Colors.resolve(
                    priceView.getContext(),
                    R.color.SDM_Red
                ) else ThemeColors.Colors.resolve(
                    priceView.getContext(), R.color.main_body
                )
            )
            priceView.setText(priceText)
        }
    }
}
