package account.ui.handlers

import android.widget.TextView
import app.accountlist.AccountListItem
import app.accountlist.AccountListPaymentInformationItem
import app.context.Replacement
import app.ui.animation.TextAnimations
import app.ui.binding.CardDetailBinding
import app.ui.helpers.ItemTextFormatter
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R

/**
 * CardItemViewHolder holds the information of payment card item
 */
class CardItemViewHolder(val binding: CardDetailBinding, clickListener: FlagEventSubjectForwarder) :
    BaseSelectionHolder(binding.root) {

    /**
     * Read by ViewHolderClickDispatcher type 0 on click. It stays null until a payment item is bound.
     */
    var currentItem: AccountListPaymentInformationItem? = null

    init {
        // A tap passes currentItem on (ViewHolderClickDispatcher's type 0, which waits on other screens' holders).
        itemView.setOnClickListener { currentItem?.let(clickListener) }
    }

    override fun bind(item: AccountListItem) {
        // Non-payment items return early and leave both currentItem and the views from the
        // previous bind in place.
        if (item !is AccountListPaymentInformationItem) return
        currentItem = item
        with(binding) {
            variant
            // The card type image is loaded with the root view's context.
            Glide
                .with(root.context)
                .load(item.cardTypeImage)
                .into(cardTypeImage)
            // The last-four-digits placeholder, resolved through the key_card4digits resource, is
            // filled with item.cardNumber.
            TextAnimations.applySpans(
                cardNumberText,
                Replacement(ItemTextFormatter.formatItemText(this@CardItemViewHolder, R.string.key_card4digits), item.cardNumber.orEmpty())
            )
            // The date placeholder from key_date is filled with item.expiryDate.
            TextAnimations.applySpans(
                expireDateText as TextView,
                Replacement(ItemTextFormatter.formatItemText(this@CardItemViewHolder, R.string.key_date), item.expiryDate.orEmpty())
            )
        }
    }
}
