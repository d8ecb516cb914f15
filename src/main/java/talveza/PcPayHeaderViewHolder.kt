/*
 * List row holder for the header icon. At construction it routes clicks on the text view to the
 * given callback. bind picks the icon drawable from the item's content.
 */
package talveza

import app.errors.IllegalStateFailure
import com.allelin.shoppersdrugmart.R
import app.accountlist.AccountListItem
import app.accountlist.AccountListWrapperItem
import app.dashboard2.NullaryClickListener
import account.ui.handlers.BaseSelectionHolder
import app.ui.binding.WhatIsPcpayBinding

class PcPayHeaderViewHolder(
    private val viewBinding: WhatIsPcpayBinding,
    onClick: () -> Unit,
) : BaseSelectionHolder(viewBinding.root) {
    init {
        viewBinding.whatIsTextView.setOnClickListener(NullaryClickListener(onClick, 1))
    }

    override fun bind(accountListItem: AccountListItem?) {
        // Items that are not AccountListWrapperItem leave the image as it was.
        val pcPayHeader = accountListItem as? AccountListWrapperItem
        if (null != pcPayHeader) {
            this.viewBinding.pcpIcImageView.setImageResource(
                when (pcPayHeader.content?.ordinal) {
                    0 -> R.drawable.ic_pc_pay_en
                    1 -> R.drawable.ic_pc_pay_fr
                    else -> throw IllegalStateFailure()
                }
            )
        }
    }
}
