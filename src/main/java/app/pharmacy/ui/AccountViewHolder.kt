/*
 * Binds one autopay account entry to a card: the name, account type, store text, address,
 * eligibility notice, checkbox, border and checkbox art. The entry is kept in selectedAccount, so
 * the click listener set up once in init reports the current account's id even after the holder is
 * rebound.
 */
package app.pharmacy.ui

import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeAccountBinding
import app.ui.helpers.formatItemText
import app.ui.extensions.formatName
import app.interop.setVisibleOrGone
import app.context.Replacement
import app.familymembers.StringOnNextCallback as AccountClickForwarder
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeAccount

/**
 * A ViewHolder that binds a [PharmacyAutoPayStepThreeAccount] to an autopay account card.
 */
class AccountViewHolder(
    private val viewBinding: ViewHolderPharmacyAutopayStepThreeAccountBinding,
    onAccountClick: AccountClickForwarder
) : BaseDetailViewHolder(viewBinding.root) {

    /** Bound account; its id is passed on when the card is clicked. */
    var selectedAccount: PharmacyAutoPayStepThreeAccount? = null

    init {
        // The listener reads selectedAccount at click time, so a click before the first bind does
        // nothing.
        viewBinding.accountCard.setOnClickListener(AccountClickListener(this, onAccountClick))
    }

    override fun bind(data: ComponentItem) {
        // Items of any other type leave the views and selectedAccount unchanged.
        when (data) {
            is PharmacyAutoPayStepThreeAccount -> {
                // Stored before the views change, so a card click reports this entry.
                selectedAccount = data

                viewBinding.run {
                    userName.text = data.userName.formatName(itemView.context)
                    accountTypeText.setText(data.accountTypeText)
                    // An ineligible account gets a disabled card, and the eligibility group below
                    // is shown in exactly that case.
                    accountCard.isEnabled = data.isAutopayEligible
                    accountCard.setCardBackgroundColor(
                        ContextCompat.getColor(root.context, data.backgroundColor)
                    )

                    // The store template has its store-name and store-id keys replaced by this
                    // account's values.
                    storeNameText.text = androidx.collection.e_2.m(
                        formatItemText(data.storeTextRes),
                        Replacement(formatItemText(R.string.key_storeName), data.storeName),
                        Replacement(formatItemText(R.string.key_storeId), data.storeId),
                    )
                    accountSelectionCheckbox.setVisibleOrGone(data.isCheckboxVisible)
                    eligibilityGroup.setVisibleOrGone(!data.isAutopayEligible)

                    storeAddressText.text = data.storeAddress

                    // The border and the checkbox drawable both follow isSelected, so they always
                    // change together.
                    accountCard.setStrokeColor(
                        itemView.context.getColor(
                            if (data.isSelected) {
                                R.color.pharmacy_autopay_account_selected_border
                            } else {
                                R.color.pharmacy_autopay_account_unselected_border
                            }
                        )
                    )
                    accountSelectionCheckbox.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (data.isSelected) {
                            R.drawable.checkbox_selected
                        } else {
                            R.drawable.checkbox_unselected
                        }
                    )
                }
            }
        }
    }

}
