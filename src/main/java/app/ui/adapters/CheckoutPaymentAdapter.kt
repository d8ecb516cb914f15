package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.di5.EventRelay as ClickRelay
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.databinding.ListItemNoteSmallMarginBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderGiftCardDeliveryBillingBinding
import app.ui.binding.AlertBinding
import app.ui.binding.EditPaymentMethodHolderBinding
import app.ui.binding.FamilyMemberItemBinding
import app.ui.binding.GoogleVendorItemBinding
import app.ui.binding.PaymentMethodBinding
import app.ui.binding.SummaryItemBinding
import app.ui.binding.WhatIsPcpayBinding
import app.ui.helpers.getItemText
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import talveza.PcPayHeaderViewHolder

/**
 * Maps each CartCellType to one of eight row kinds and exposes user actions through the relays
 * below.
 */
class  CheckoutPaymentAdapter : ListAdapter<CartCellType, RecyclerView.ViewHolder>(
    CartPaymentDiffCallback()
) {

    val addCardClicks = ClickRelay<Unit>()

    val addAddressClicks = ClickRelay<Unit>()

    val editBillingClicks = ClickRelay<Unit>()

    val cardNumberSubject = ClickRelay<String>()

    val cardNumberChangeSubject = ClickRelay<String>()

    val selectedCardClicks = ClickRelay<Unit>()

    val footerClicks = ClickRelay<Unit>()

    /**
     * The view type numbers must match the cases in onCreateViewHolder (0 to 7). Any other value
     * throws when the holder is created.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * A row is filled only when its item is the cell type that holder expects. On a mismatch the
     * holder keeps its previous content. The footer holder has no case here, so binding never
     * changes it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Saved card
            is CvvInputViewHolder -> getItem(position).also {
                (it as? CartCellType.CartPaymentCellType)?.let { model ->
                    holder.id = model.id
                    // Holders are recycled, so every field that depends on the model is set on
                    // each bind, not just when it differs from a default.
                    holder.binding.apply {
                        contentView.visibility = View.GONE
                        // The key placeholder is paired with the card's ending digits, and the
                        // expiry line below is paired with model.expiry.
                        (viewThree as TextView).text = androidx.collection.e_2.m(
                            holder.getItemText(R.string.checkout_review_payment_method_last_four),
                            Replacement(holder.getItemText(R.string.key_lastFour), model.endingNumbers.orEmpty())
                        )
                        (poweredByText as TextView).text = androidx.collection.e_2.m(
                            holder.getItemText(R.string.checkout_review_payment_method_expires),
                            Replacement(holder.getItemText(R.string.key_date), model.expiry)
                        )
                        (showMoreIcon as ImageView).setImageResource(model.cardType)
                        // An expired card's date uses the expired colour, and other cards use the
                        // normal colour, so a recycled row never carries a stale warning colour.
                        (poweredByText as TextView).setTextColor(ContextCompat.getColor(root.context, if (model.isExpired) R.color.checkout_card_expired else R.color.store_address))
                        // Only the selected card gets the selected stroke.
                        (switchButton as MaterialCardView).setStrokeColor(root.context.getColor(if (model.isSelected) R.color.radio_selected else R.color.content_border))
                        // The CVV entry shows only when the model asks for it.
                        itemNameText.visibility = if (model.showCvv) View.VISIBLE else View.GONE
                    }
                }
            }

            // Add card
            is ProductListViewHolder -> getItem(position).also {
                (it as? CartCellType.CartSpacerCellType)?.let {
                    holder.binding.addTv.text =
                        holder.getItemText(R.string.checkout_review_add_card_cta)
                }
            }

            // Add address
            is ProductGridViewHolder -> getItem(position).also {
                (it as? CartCellType.CartEmptyCellType)?.let {
                    holder.binding.addTv.text = holder.getItemText(R.string.cart_gift_card_add_address_button)
                }
            }

            // Gift card delivery billing address
            is CheckoutViewHolder -> getItem(position).also {
                (it as? CartCellType.CartEditPaymentDGCBillingAddressCellType)?.let{
                    // The name and address template fills three keys and also applies a bold
                    // typeface span to the part marked by the bold key.
                    holder.binding.nameText.text = androidx.collection.e_2.m(
                        holder.getItemText(R.string.checkout_review_name_and_address_value),
                        Replacement(holder.getItemText(R.string.key_firstName), it.firstName),
                        Replacement(holder.getItemText(R.string.key_lastName), it.lastName),
                        Replacement(holder.getItemText(R.string.key_address), it.address),
                        Style(
                            holder.getItemText(R.string.key_bold),
                            SpanAttributes(
                                null, null, false, false, null,
                                listOf(CustomTypefaceSpan.createBoldSpan())
                            )
                        )
                    )
                }
            }

            // CardPayment
            is PromoViewHolder -> getItem(position).also {
                (it as? CartCellType.CartGooglePayPaymentMethodCellType)?.let {
                    holder.binding.apply {
                        (cardView as MaterialCardView).setStrokeColor(root.context.getColor(it.strokeColor))
                        radioButton.visibility = View.GONE
                    }
                }
            }

            // Note
            is GiftCardBannerViewHolder -> {
                // No content
            }

            // Alert banner
            is EmptyViewHolder -> getItem(position).also {
                (it as? CartCellType.CartHeaderCellType)?.let {
                    // No content
                }
            }
        }
    }

    /**
     * Each holder gets a callback that emits on one of this adapter's relays, so every click
     * reaches that relay's subscribers once. Unknown view types throw here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Saved card
            0 -> CvvInputViewHolder(
                GoogleVendorItemBinding.inflatePaymentMethodItem(inflater, parent),
                { cardNumberChangeSubject.relay.accept(it) },
                cardNumberSubject
            )

            // Add card
            1 -> ProductListViewHolder(EditPaymentMethodHolderBinding.inflate(inflater, parent)) { addCardClicks.emit(Unit) }

            // Add address
            2 -> ProductGridViewHolder(EditPaymentMethodHolderBinding.inflate(inflater, parent)) { addAddressClicks.emit(Unit) }

            // Gift card delivery billing address
            3 -> CheckoutViewHolder(ViewHolderGiftCardDeliveryBillingBinding.bind(inflater.inflate(R.layout.view_holder_gift_card_delivery_billing, parent, false))) { editBillingClicks.emit(Unit) }

            // CardPayment
            4 -> PromoViewHolder(PaymentMethodBinding.inflate(inflater, parent)) { selectedCardClicks.emit(Unit) }

            // Note
            5 -> GiftCardBannerViewHolder(ListItemNoteSmallMarginBinding.bind(inflater.inflate(R.layout.list_item_note_small_margin, parent, false)))

            // Alert banner
            6 -> EmptyViewHolder(AlertBinding.bind(inflater.inflate(R.layout.alert_banner_card_view, parent, false)).root as CardView)

            // What is PC Pay footer
            7 -> PcPayHeaderViewHolder(
                WhatIsPcpayBinding.inflate(inflater, parent)
            ) { footerClicks.emit(Unit) }

            else -> throw IllegalArgumentException("PaymentMethodAdapter::onCreateViewHolder: viewType $viewType is not supported")
        }
    }
}
