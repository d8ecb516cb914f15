/*
 * Renders the automatic-payment step of a refill request in one of two states, chosen by
 * showAutomaticPaymentsView. The active state shows a green status and the saved card's icon, last
 * four digits and expiry. The inactive state shows either an add-card prompt or a plain inactive
 * label, depending on editable. Each branch sets the visibility, icons, colours and texts of every
 * view it shares with the other branch, because a recycled holder keeps whatever the previous bind
 * left. Steps of any other type change nothing.
 */
package app.pharmacy.ui

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.e_2
import app.model.cardIconResource
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.databinding.ListItemRequestRefillAutomaticPaymentsBinding
import app.ui.helpers.formatItemText as formattedText
import app.interop.getStringRes
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans

class AutomaticPaymentViewHolder(
    itemView: View, private val editable: Boolean,
    val onAddCardClick: (() -> Unit)?,
) : BaseRefillViewHolder(itemView) {

    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * Bound once from itemView at construction and reused by every bind.
     */
    private val binding: ListItemRequestRefillAutomaticPaymentsBinding = ListItemRequestRefillAutomaticPaymentsBinding.bind(itemView)

    override fun bind(steps: RequestRefillSteps) {
        (steps as? RequestRefillSteps.AutomaticPayment)?.let { automaticPayment ->
            binding.apply {
                if (automaticPayment.showAutomaticPaymentsView) {
                    automaticPaymentsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_checkmark_success,
                        0,
                        0,
                        0
                    )
                    detailText.text = formattedText(R.string.pharmacy_review_automatic_payment_card_note)
                    // The hint switches between the on and off accessibility strings; the inactive
                    // branch sets the off one at its end.
                    automaticPaymentsText.hint = formattedText(R.string.accessibility_on)

                    // Bind card info upon available
                    val cardInfo = automaticPayment.cardInfo
                    paymentCardInformation.apply {
                        // A null cardInfo hides the card row instead of leaving a previous card's
                        // data visible.
                        if (cardInfo != null) {
                            root.visibility = View.VISIBLE
                            Glide.with(itemView.context).load(cardInfo.cardType.cardIconResource).into(cardTypeImageView as ImageView)
                            // The key_card4digits placeholder is paired with the digits as a
                            // string, so a last4Digits of 4321 supplies "4321"; expireDateTextView
                            // gets the same treatment with key_date and expiryDate.
                            cardNumberTextView.applySpans(
                                Replacement(
                                    itemView.resources.getString(R.string.key_card4digits),
                                    cardInfo.last4Digits.toString()
                                )
                            )
                            (expireDateTextView as TextView).applySpans(
                                Replacement(
                                    itemView.resources.getString(R.string.key_date),
                                    cardInfo.expiryDate
                                )
                            )
                        } else {
                            root.visibility = View.GONE
                        }
                    }
                    // The setup prompt and icon are hidden here because the inactive editable
                    // branch may have shown them on this holder.
                    statusSetupText.visibility = View.GONE
                    setupIcon.visibility = View.GONE
                    statusText.apply {
                        visibility = View.VISIBLE
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.SDM_Success_Primary_Green))
                        // The active status text is built from the formatted string and a Style
                        // that pairs key_bold with a bold typeface span.
                        text = e_2.m(
                            formattedText(R.string.pharmacy_review_automatic_payment_active),
                            Style(
                                itemView.resources.getString(R.string.key_bold),
                                SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                            )
                        )
                    }
                    noteBackground.setBackgroundResource(R.drawable.shape_light_green_curve_background)
                    noteIcon.setImageResource(R.drawable.ic_payment_checkmark_success)
                    noteText.text = e_2.m(
                        formattedText(R.string.pharmacy_review_registered_automatic_payment_note),
                        Style(
                            itemView.resources.getString(R.string.key_bold),
                            SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan()))
                        )
                    )
                } else {
                    // Only an editable step gets the tappable setup prompt; otherwise a static
                    // inactive label is shown in statusText.
                    if (editable) {
                        statusSetupText.apply {
                            // Both the label and the icon invoke onAddCardClick; when it is null,
                            // taps do nothing.
                            setOnClickListener {
                                onAddCardClick?.invoke()
                            }

                            val goToSetupListener = View.OnClickListener {
                                onAddCardClick?.invoke()
                            }
                            setupIcon.setOnClickListener(goToSetupListener)
                            // Inside this apply, unqualified visibility and setText target
                            // statusSetupText, while setupIcon and statusText resolve through the
                            // binding.
                            visibility = View.VISIBLE
                            setupIcon.visibility = View.VISIBLE
                            statusText.visibility = View.GONE
                            setText(getStringRes(R.string.pharmacy_review_automatic_payment_setup_label, itemView))
                        }
                    } else {
                        statusSetupText.visibility = View.GONE
                        setupIcon.visibility = View.GONE
                        statusText.apply {
                            visibility = View.VISIBLE
                            setText(getStringRes(R.string.pharmacy_review_automatic_payment_inactive, itemView))
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.SDM_Black))
                            // Keeps the current typeface family but asks for the normal style.
                            setTypeface(typeface, Typeface.NORMAL)
                        }
                    }

                    // Applied in both editable cases, including when statusSetupText is hidden.
                    statusSetupText.setTextColor(ContextCompat.getColor(itemView.context, R.color.SDM_Black))

                    paymentCardInformation.apply {
                        // No card is shown while automatic payments are off, even if cardInfo is
                        // set.
                        root.visibility = View.GONE
                    }
                    noteBackground.setBackgroundResource(R.drawable.shape_light_blue_curve_background)
                    noteIcon.setImageResource(R.drawable.ic_information)
                    noteText.text = formattedText(R.string.pharmacy_review_pickup_automatic_payment)

                    // Swaps the start drawable to the off icon; the top, end and bottom slots get
                    // 0, meaning no drawable.
                    automaticPaymentsText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_off, 0, 0, 0)
                    detailText.text = formattedText(R.string.pharmacy_review_automatic_payment_add_card_note)
                    automaticPaymentsText.hint = formattedText(R.string.accessibility_off)
                }
            }
        }
    }

}
