/*
 * Lists payment choices in a RecyclerView (saved cards, an add-card row, a Google Pay row and a PC
 * Pay info row) and turns taps on them into events on EventRelay fields. Each item's viewType
 * picks the holder in onCreateViewHolder. onBindViewHolder then fills the holder by its class
 * after an as? cast of the item, so an item whose subtype does not match its holder is left
 * unbound. Holders get lambdas that emit into the relays, and the screen reads those relays
 * through aliases; pcPayInfoClick turns each PC Pay row tap into a navigation action.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.e_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.material.card.MaterialCardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.context.Replacement
import app.di5.EventRelay
import app.ui.binding.EditPaymentMethodHolderBinding
import app.ui.binding.GoogleVendorItemBinding
import app.ui.binding.PaymentMethodBinding
import app.ui.binding.WhatIsPcpayBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import talveza.PcPayHeaderViewHolder

class PaymentMethodAdapter :
    ListAdapter<PaymentListItem, RecyclerView.ViewHolder>(PaymentItemDiffCallback()) {

    /**
     * Emitted with Unit once per tap on the add-card row (viewType 1), and read through
     * itemClicks.
     */
    val addCardClicks: EventRelay<Unit> = EventRelay()
    /**
     * Handed to every card holder as onCvvChanged, so what it carries is decided by CvvViewHolder;
     * it has no alias here.
     */
    val cardSelections: EventRelay<String> = EventRelay()
    /**
     * Receives the id that a card holder passes to onCardSelected; paymentMethodClicks is this
     * same relay.
     */
    val cardSelectionRelay: EventRelay<String> = EventRelay()
    val editCardClicks: EventRelay<Unit> = EventRelay()
    val addPaymentClicks: EventRelay<Unit> = EventRelay()

    // The same taps under the names the payment method screen reads: add a card, a card chosen,
    // Google Pay chosen, and the PC Pay row (to what PC Pay is).
    val itemClicks: EventRelay<Unit> get() = addCardClicks
    val paymentMethodClicks: EventRelay<String> get() = cardSelectionRelay
    val applePayClicks: EventRelay<Unit> get() = editCardClicks
    /**
     * The subscription is made once, when the adapter is constructed and before any row exists. It
     * maps every addPaymentClicks event to an ActionOnlyNavDirections for R.id.pcpWhatIsPCPay and
     * pushes that here, so observers receive directions instead of Unit.
     */
    val pcPayInfoClick: EventRelay<NavDirections> = EventRelay<NavDirections>().also { directions ->
        addPaymentClicks.observable.subscribe { directions.accept(ActionOnlyNavDirections(R.id.pcpWhatIsPCPay)) }
    }

    /**
     * The item's viewType picks the holder: 0 a card, 1 the add-card header, 2 Google Pay, 3 PC
     * Pay. Any other value throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's class rather than on viewType, and PcPayHeaderViewHolder has no
        // branch, so the PC Pay row gets no per-item binding here.
        when (holder) {
            is CvvViewHolder -> {
                val paymentMethod = getItem(position) as? PaymentListItem.PaymentCellType
                if (paymentMethod != null) {
                    // Holders are recycled across positions, so the id and all the visual state
                    // below are set again on every bind.
                    holder.id = paymentMethod.id
                    // The last-four and expiry texts each combine a template string and a key
                    // string, both read through formatItemText, with the card's endingNumbers or
                    // expiry as the replacement value.
                    with(holder.binding) {
                        (viewThree as TextView).text = e_2.m(
                            holder.formatItemText(R.string.checkout_review_payment_method_last_four),
                            Replacement(
                                holder.formatItemText(R.string.key_lastFour),
                                paymentMethod.endingNumbers
                            )
                        )
                        (poweredByText as TextView).text = e_2.m(
                            holder.formatItemText(R.string.checkout_review_payment_method_expires),
                            Replacement(
                                holder.formatItemText(R.string.key_date),
                                paymentMethod.expiry
                            )
                        )
                        (showMoreIcon as ImageView).setImageResource(paymentMethod.cardType)
                        (poweredByText as TextView).setTextColor(
                            ContextCompat.getColor(
                                rootView.context,
                                if (paymentMethod.isExpired) {
                                    // Expired cards show the expiry line in checkout_card_expired
                                    // and other cards in store_address; the color is set on every
                                    // bind so a recycled holder does not keep the previous card's
                                    // color.
                                    R.color.checkout_card_expired
                                } else {
                                    R.color.store_address
                                }
                            )
                        )
                        // Both branches set switchButton's stroke color and contentView's
                        // background together, so after a bind the two always show the same
                        // selected or unselected state.
                        contentView.background = if (paymentMethod.isSelected) {
                            (switchButton as MaterialCardView).setStrokeColor(rootView.context.getColor(R.color.radio_selected))
                            rootView.context.getDrawable(R.drawable.radio_selected)
                        } else {
                            (switchButton as MaterialCardView).setStrokeColor(rootView.context.getColor(R.color.content_border))
                            rootView.context.getDrawable(R.drawable.radio_unselected)
                        }
                        // isVisible = false makes the view GONE, so the CVV area takes no space
                        // unless showCvv is true.
                        itemNameText.isVisible = paymentMethod.showCvv
                    }
                }
            }
            is ProductListViewHolder -> {
                // Only a PaymentHeaderCellType item gets the add-card call-to-action text; for any
                // other item the view is left as it was.
                val paymentMethod = getItem(position) as? PaymentListItem.PaymentHeaderCellType
                if (paymentMethod != null) {
                    holder.binding.addTv.text =
                        holder.formatItemText(R.string.checkout_review_add_card_cta)
                }
            }
            is PromoViewHolder -> {
                // The stroke color and radio background are resource ids carried by the item, so
                // the Google Pay row's selected look is decided by whoever builds the list.
                val paymentMethod = getItem(position) as? PaymentListItem.GooglePayPaymentMethodCellType
                if (paymentMethod != null) {
                    with(holder.binding) {
                        (cardView as MaterialCardView).setStrokeColor(root.context.getColor(paymentMethod.strokeColor))
                        radioButton.background =
                            ContextCompat.getDrawable(root.context, paymentMethod.radioButtonBackgroundColor)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // A card row has two ways out: a tapped card's id goes to cardSelectionRelay, and
                // cardSelections is handed over as the relay itself for the holder to emit into.
                CvvViewHolder(
                    GoogleVendorItemBinding.inflatePaymentMethodItem(inflater, parent),
                    onCardSelected = { cardSelectionRelay.relay.accept(it) },
                    onCvvChanged = cardSelections
                )
            }
            1 -> {
                ProductListViewHolder(
                    EditPaymentMethodHolderBinding.inflate(inflater, parent)
                ) {
                        addCardClicks.emit(Unit)
                }
            }
            2 -> {
                PromoViewHolder(
                    PaymentMethodBinding.inflate(inflater, parent)
                ) { editCardClicks.emit(Unit) }
            }
            3 -> {
                // A tap here emits Unit to addPaymentClicks, which the subscription in
                // pcPayInfoClick turns into navigation directions.
                PcPayHeaderViewHolder(
                    WhatIsPcpayBinding.inflate(inflater, parent),
                    onClick = { addPaymentClicks.emit(Unit) }
                )
            }
            else -> throw IllegalArgumentException("PaymentMethodAdapter::onCreateViewHolder: viewType $viewType is not supported")
        }
    }
}
