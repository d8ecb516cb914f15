package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.e_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
     * All relays are public, so outside code can subscribe and also push events into them.
     */
    val addCardClicks: EventRelay<Unit> = EventRelay()
    val cardSelections: EventRelay<String> = EventRelay()
    val cardSelectionRelay: EventRelay<String> = EventRelay()
    val editCardClicks: EventRelay<Unit> = EventRelay()
    val addPaymentClicks: EventRelay<Unit> = EventRelay()

    /**
     * viewType must be 0 to 3; onCreateViewHolder throws for any other value and names it in the
     * message.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Binding dispatches on the holder class and then re-checks the item type with a safe cast.
     * When it does not match, the holder keeps whatever it showed before. PcPayHeaderViewHolder
     * has no branch and is never updated here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CvvViewHolder -> {
                val paymentMethod = getItem(position) as? PaymentListItem.PaymentCellType
                if (paymentMethod != null) {
                    // Stored on every bind because holders are reused for other cards as the list
                    // scrolls.
                    holder.cardId = paymentMethod.paymentId
                    with(holder.binding) {
                        viewThree.text = e_2.m(
                            holder.formatItemText(R.string.checkout_review_payment_method_last_four),
                            Replacement(
                                holder.formatItemText(R.string.key_lastFour),
                                paymentMethod.endingNumbers
                            )
                        )
                        poweredByText.text = e_2.m(
                            holder.formatItemText(R.string.checkout_review_payment_method_expires),
                            Replacement(
                                holder.formatItemText(R.string.key_date),
                                paymentMethod.expiry
                            )
                        )
                        showMoreIcon.setImageResource(paymentMethod.cardType)
                        // Expiry text uses the expired colour only when isExpired. Both branches
                        // set a colour so a reused view never keeps the expired one.
                        poweredByText.setTextColor(
                            ContextCompat.getColor(
                                rootView.context,
                                if (paymentMethod.isExpired) {
                                    R.color.checkout_card_expired
                                } else {
                                    R.color.store_address
                                }
                            )
                        )
                        // Background drawable and stroke colour change together, so a card never
                        // shows selected on one and unselected on the other.
                        contentView.background = if (paymentMethod.isSelected) {
                            switchButton.setStrokeColor(rootView.context.getColor(R.color.radio_selected))
                            rootView.context.getDrawable(R.drawable.radio_selected)
                        } else {
                            switchButton.setStrokeColor(rootView.context.getColor(R.color.content_border))
                            rootView.context.getDrawable(R.drawable.radio_unselected)
                        }
                        itemNameText.isVisible = paymentMethod.showCvv
                    }
                }
            }
            is ProductViewHolder -> {
                val paymentMethod = getItem(position) as? PaymentListItem.PaymentHeaderCellType
                if (paymentMethod != null) {
                    holder.binding.addText.text =
                        holder.formatItemText(R.string.checkout_review_add_card_cta)
                }
            }
            is CategoryViewHolder -> {
                val paymentMethod = getItem(position) as? PaymentListItem.GooglePayPaymentMethodCellType
                if (paymentMethod != null) {
                    with(holder.binding) {
                        card.setStrokeColor(root.context.getColor(paymentMethod.strokeColor))
                        indicator.background =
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
                // Card taps go out through cardSelectionRelay, while the cardSelections relay
                // itself is handed to the holder as onChecked.
                CvvViewHolder(
                    GoogleVendorItemBinding.inflatePaymentMethodItem(inflater, parent),
                    onCardSelect = { cardSelectionRelay.relay.accept(it) },
                    onChecked = cardSelections
                )
            }
            1 -> {
                ProductViewHolder(
                    EditPaymentMethodHolderBinding.inflate(inflater, parent),
                    onAddCard = {
                        addCardClicks.emit(Unit)
                    }
                )
            }
            2 -> {
                CategoryViewHolder(
                    PaymentMethodBinding.inflate(inflater, parent),
                    onEditCard = { editCardClicks.emit(Unit) }
                )
            }
            3 -> {
                PcPayHeaderViewHolder(
                    WhatIsPcpayBinding.inflate(inflater, parent),
                    onAddPayment = { addPaymentClicks.emit(Unit) }
                )
            }
            else -> throw IllegalArgumentException("PaymentMethodAdapter::onCreateViewHolder: viewType $viewType is not supported")
        }
    }
}
