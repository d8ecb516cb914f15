/*
 * Lists gift card rows of two kinds: a header, and one entry per payment record. Two outgoing
 * relays carry the header's callback and the strings reported by entry rows. getItemViewType
 * returns each cell's own viewType, which onCreateViewHolder maps to a header holder (0) or an
 * entry holder (1), and it throws for anything else. Both holders are built only after a chain of
 * child-view lookups succeeds. onBindViewHolder leaves the header alone and fills entry rows with
 * the applied amount, the remaining balance and the card number text.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.ui.binding.CaptionLayoutBinding
import com.allelin.shoppersdrugmart.databinding.ListItemGiftCardEntryBinding
import java.math.BigDecimal
import app.mapping.TextFormatter
import app.di5.EventRelay as ClickRelay
import app.ui.helpers.formatItemText
import app.ui.helpers.sanitizeSpace
import app.context.Replacement
import app.context.Style as StyleReplacement
import app.context.SpanAttributes

class GiftCardAdapter : ListAdapter<GiftCardCellType, RecyclerView.ViewHolder>(GiftCardDiffCallback()) {

    /**
     * Fed with Unit by the header holder's callback, so subscribers get a signal with no payload.
     */
    val retryRelay = ClickRelay<Unit>()
    /**
     * Fed with each String that an entry holder passes to its callback.
     */
    val textChangeRelay = ClickRelay<String>()
    /**
     * Values come from GiftCardCellType: 0 for GiftCardHeaderCellType.instance and 1 for every
     * GiftCardEntryCellType, matching the two branches below.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.list_item_gift_card_header, parent, false)
                // Tracks the view id reported when a required child view is missing
                var missingId = R.id.gift_card_redeem_btn
                // missingId starts at the redeem button id, so if this first lookup returns null
                // the exception names gift_card_redeem_btn.
                val redeemButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_redeem_btn) as TextView?
                if (redeemButton != null) {
                    missingId = R.id.gift_card_title_tv
                    // The title view is only checked for presence. The binding gets the root, the
                    // redeem button and the constant 1.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_title_tv) as SDMNonclickableTextView?) != null) {
                        val binding = CaptionLayoutBinding(view as ConstraintLayout, redeemButton, 1)
                        // The lambda emits Unit on retryRelay each time the holder invokes it.
                        return BannerViewHolder(binding) { retryRelay.emit(Unit) }
                    }
                }
                // Thrown when either lookup fails, naming the id held in missingId at that point.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.list_item_gift_card_entry, parent, false)
                // Tracks the view id reported when a required child view is missing
                var missingId = R.id.end_guideline
                // Seven lookups run in order, and each sets missingId before it runs. For example,
                // if the image view is missing, the guideline and the applied text have been found
                // and the exception names gift_card_image_view.
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.end_guideline) as Guideline?) != null) {
                    missingId = R.id.gift_card_applied
                    val applied = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_applied) as TextView?
                    if (applied != null) {
                        missingId = R.id.gift_card_image_view
                        val cardImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_image_view) as ImageView?
                        if (cardImage != null) {
                            missingId = R.id.gift_card_last_four_digits
                            val lastFour = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_last_four_digits) as TextView?
                            if (lastFour != null) {
                                missingId = R.id.gift_card_layout
                                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_layout) as LinearLayout?) != null) {
                                    missingId = R.id.gift_card_remaining_balance
                                    val remaining = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_remaining_balance) as TextView?
                                    if (remaining != null) {
                                        missingId = R.id.gift_card_remove_btn
                                        val removeButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.gift_card_remove_btn) as TextView?
                                        if (removeButton != null) {
                                            // Runs only once every lookup has succeeded. The root
                                            // is cast to CardView, so any other root type throws
                                            // ClassCastException.
                                            val binding = ListItemGiftCardEntryBinding.bind(view as CardView)
                                            // Each String the holder passes to its callback is
                                            // accepted on textChangeRelay's relay.
                                            return SearchViewHolder(binding) { textChangeRelay.relay.accept(it) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names whichever of the seven ids was being checked when a lookup returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalArgumentException("GiftCardAdapter::onCreateViewHolder: viewType $viewType is not supported")
        }
    }

    /**
     * Dispatches on the holder's runtime type, not on the view type. Holders of any other type are
     * left untouched, because the when has no else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> { /* The header has nothing to bind */
            }
            is SearchViewHolder -> {
                // The safe cast yields null for a header item, and then the let block is skipped
                // and nothing is bound.
                val cellType = getItem(position) as? GiftCardCellType.GiftCardEntryCellType
                cellType?.let {
                    val pi = it.paymentInformation
                    // holder.label takes the payment id, and the image is the same drawable for
                    // every entry.
                    holder.label = pi.id
                    holder.binding.giftCardImageView.setImageResource(R.drawable.gift_card_shoppers_mini)


                    // Built from the applied-title string and a Replacement that pairs the price
                    // key with the formatted amountToBeCharged. A null amount is formatted as
                    // BigDecimal.ZERO.
                    val purchaseAmount = androidx.collection.e_2.m(
                        holder.formatItemText(R.string.checkout_review_gift_card_applied_title),
                        Replacement(
                            holder.formatItemText(R.string.key_price),
                            TextFormatter.formatPrice(pi.amountToBeCharged ?: BigDecimal.ZERO)
                        )
                    )
                    holder.binding.giftCardApplied.text = purchaseAmount

                    // Same shape as the applied text, but uses the remaining-title string and
                    // balanceAvailable, again treating null as zero.
                    val remainingBalance = androidx.collection.e_2.m(
                        holder.formatItemText(R.string.checkout_review_gift_card_remaining_title),
                        Replacement(
                            holder.formatItemText(R.string.key_price),
                            TextFormatter.formatPrice(pi.balanceAvailable ?: BigDecimal.ZERO)
                        )
                    )

                    holder.binding.giftCardRemainingBalance.text = remainingBalance
                    // Takes two replacements: the lastFour key with the sanitizeSpace() form of
                    // the card number, and the bold key with SpanAttributes carrying a bold
                    // typeface span. It uses the same card number form that
                    // GiftCardEntryCellType.isItemSame compares.
                    val lastFornDigit = androidx.collection.e_2.m(
                        holder.formatItemText(R.string.checkout_review_gift_card_ending_title),
                        Replacement(
                            holder.formatItemText(R.string.key_lastFour),
                            pi.cardNumber.sanitizeSpace()
                        ),
                        StyleReplacement(
                            holder.formatItemText(R.string.key_bold),
                            SpanAttributes(customStyling = listOf(CustomTypefaceSpan.boldTypefaceSpan()))
                        )
                    )
                    holder.binding.giftCardLastFourDigits.text = lastFornDigit
                }
            }
        }
    }


}
