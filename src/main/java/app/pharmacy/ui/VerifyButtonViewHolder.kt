/*
 * Sets up the verify button once in init, giving it its click callback and its label, and lets
 * each bind only toggle whether the button is enabled.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.R
import app.ui.binding.VerifyIdentityBinding
import app.ui.helpers.formatItemText as formattedText
import pharmacy.autopay.HomeItem

class VerifyButtonViewHolder(private val viewBinding: VerifyIdentityBinding, val onVerifyClick: ((Unit) -> Unit)) : BaseLinkViewHolder(
    viewBinding.root
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        with(viewBinding.verifyButton) {
            setOnClickListener { onVerifyClick(Unit) }
            setText(formattedText(R.string.family_member_add_account_step_two_verify_information_cta))
        }
    }

    override fun bind(item: HomeItem) {
        // Items other than VerifyInformationItem leave the enabled state from the previous bind.
        when (item) {
            is HomeItem.VerifyInformationItem -> {
                viewBinding.verifyButton.isEnabled = item.isEnable
            }
            else -> {}
        }
    }
}
