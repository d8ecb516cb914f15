/*
 * Shows the secondary call to action of a refill request. Its wording depends on whether the step
 * is for the main account.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import app.ui.binding.LabelStateBinding
import app.ui.helpers.formatItemText
import account.ui.handlers.FragmentClickDispatcher
import app.familymembers.EmitSecondaryUnitAction

class RefillButtonHolder(
    private val viewBinding: LabelStateBinding,
    val onCtaClick: EmitSecondaryUnitAction
) : BaseRefillViewHolder(viewBinding.root) {

    override fun bind(data: RequestRefillSteps) {
        // The listener is set on every bind, even for steps that are not SecondaryCta; their text
        // is left unchanged.
        viewBinding.textView.setOnClickListener(FragmentClickDispatcher(this, 6))
        if (data is RequestRefillSteps.SecondaryCta) {
            viewBinding.textView.setText(
                formatItemText(
                    if (data.isMainAccount) R.string.pharmacy_request_confirmation_another_request_cta
                    else R.string.pharmacy_set_up_pick_up_reminders
                )
            )
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
