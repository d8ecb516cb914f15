/*
 * Binds the account verification header, which shows the same details string for every item.
 */
package app.pharmacy.ui

import pharmacy.autopay.CustomerVerificationItem
import app.ui.binding.FamilyMemberTitleItemBinding
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R

class VerificationHeaderHolder(val binding: FamilyMemberTitleItemBinding) :
    BaseInfoViewHolder(binding.root) {
    override fun bind(item: CustomerVerificationItem) {
        // The bound item is not read, so any `CustomerVerificationItem` produces the same text.
        binding.description.text = getString(R.string.pharmacy_account_verification_header_details)
    }

}
