/*
 * Shows a fixed alert card: bind ignores its item and always sets the pdp_add_pcf_alert_message
 * text. The root layout must be a CardView and alertText a TextView, or the casts throw.
 */
package app.cart.viewholder

import account.ui.handlers.BaseSelectionHolder
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.accountlist.AccountListItem
import app.ui.binding.AlertBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R

class PcfAlertViewHolder(val binding: AlertBinding) : BaseSelectionHolder(binding.rootLayout as CardView) {

    override fun bind(item: AccountListItem) {
        (binding.alertText as TextView).text =
            formatItemText(R.string.pdp_add_pcf_alert_message)
    }
}
