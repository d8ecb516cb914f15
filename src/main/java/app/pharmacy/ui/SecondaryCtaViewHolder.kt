package app.pharmacy.ui

import android.widget.TextView
import app.ui.binding.ListItemRequestSecondaryCtaBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * The confirmation's second button: another request for the main account, else pick-up reminders.
 * A tap calls [onClick].
 */
class SecondaryCtaViewHolder(
    binding: ListItemRequestSecondaryCtaBinding,
    onClick: () -> Unit
) : BaseRefillViewHolder(binding.root) {

    private val button: TextView = binding.root.findViewById<TextView>(R.id.refill_confirmation_secondary_button_text_view)!!

    init {
        button.setOnClickListener { onClick() }
    }

    override fun bind(step: RequestRefillSteps) {
        if (step is RequestRefillSteps.SecondaryCta) {
            button.setText(
                if (step.isMainAccount) R.string.pharmacy_request_confirmation_another_request_cta
                else R.string.pharmacy_set_up_pick_up_reminders
            )
        }
    }
}
