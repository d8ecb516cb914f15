package app.pharmacy.ui

import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeSubheader
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeSubheaderBinding

/** The subheader row of the automatic payments' account lists. */
class AutoPaySubheaderViewHolder(val binding: ViewHolderPharmacyAutopayStepThreeSubheaderBinding) : BaseDetailViewHolder(binding.root) {
    override fun bind(item: ComponentItem) {
        if (item !is PharmacyAutoPayStepThreeSubheader) return
        binding.subheaderText.setText(item.subheader)
    }
}
