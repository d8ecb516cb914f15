/*
 * Binds one store entry of the third automatic-payment step onto a selectable card. Eligibility
 * and selection drive the visuals. The card is enabled, the logo is blue and the eligibility
 * notice is hidden only for eligible stores. The border and checkbox drawable follow `isSelected`.
 * The click listener is attached once and reads the last bound item, so taps report whichever
 * store the recycled card is currently showing.
 */
package app.pharmacy.ui

import androidx.collection.e_2
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import app.context.Replacement
import app.interop.setVisibleOrGone
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeStore
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeStoreBinding
import app.ui.helpers.getString

class AccountSelectionHolder(val binding: ViewHolderPharmacyAutopayStepThreeStoreBinding, onClick: (PharmacyAutoPayStepThreeStore) -> Unit) : BaseDetailViewHolder(binding.root) {
    var data: PharmacyAutoPayStepThreeStore? = null

    init {
        // Clicks before the first `bind` find `data` null and are ignored.
        binding.card.setOnClickListener { data?.let { onClick(it) } }
    }

    override fun bind(item: ComponentItem) {
        // Any other `ComponentItem` leaves the previous contents and `data` untouched.
        if (item !is PharmacyAutoPayStepThreeStore) return
        data = item

        binding.also {
            it.card.isEnabled = item.isAutopayEligible
            it.card.setCardBackgroundColor(ContextCompat.getColor(it.root.context, item.backgroundColor))
            // The template from `storeTextRes` and two `Replacement` pairs, keyed by the
            // store-name and store-id key strings, are passed to `e_2.m`.
            it.storeText.text = e_2.m(
                getString(item.storeTextRes),
                Replacement(getString(R.string.key_storeName), item.storeName),
                Replacement(getString(R.string.key_storeId), item.storeId),
            )
            it.accountSelectionCheckbox.setVisibleOrGone(item.isCheckboxVisible)
            // The eligibility group is the inverse of `isAutopayEligible`.
            it.eligibilityGroup.setVisibleOrGone(!item.isAutopayEligible)

            it.storeAddress.text = item.storeAddress
            it.logoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    it.root.context,
                    if(item.isAutopayEligible) R.drawable.ic_sdm_logo_blue else R.drawable.ic_sdm_logo_grey
                )
            )

            it.card.setStrokeColor(it.root.context.getColor(
                if(item.isSelected) R.color.pharmacy_autopay_account_selected_border
                else R.color.pharmacy_autopay_account_unselected_border
            ))

            it.accountSelectionCheckbox.background = ContextCompat.getDrawable(
                it.root.context,
                if(item.isSelected) R.drawable.checkbox_selected else R.drawable.checkbox_unselected
            )
        }
    }

}
