/*
 * Row holder for the account list's disclaimer item: taps go to the supplied listener, and bind
 * fills the disclaimer text and an optional download button.
 */
package account.ui.handlers

import android.view.View
import app.accountlist.AccountDisclaimerItem
import app.accountlist.AccountListItem
import app.dashboard2.NullaryClickListener
import android.widget.TextView
import app.ui.binding.DisclaimerBinding

class NoticeViewHolder(
      binding : DisclaimerBinding,
      listener : () -> Unit
) : BaseSelectionHolder(binding.root) {
    
    val viewBinding: DisclaimerBinding = binding

    init {
        // Taps anywhere on the row go to the listener through NullaryClickListener with the
        // fixed argument 0.
        binding.root.setOnClickListener(NullaryClickListener(listener, 0))
    }

    /**
     * An item that is not an AccountDisclaimerItem fails the safe cast and leaves the row as it
     * was last bound.
     */
    override fun bind(item: AccountListItem) {
        (item as? AccountDisclaimerItem)?.run disclaimer@{
            viewBinding.run {
                // Both paddings are raw pixel values, because View.setPadding takes pixels.
                val infoDisclaimerHorizontalPadding = 30   
                val infoDisclaimerVerticalPadding = 30   
                root.setPadding(
                    infoDisclaimerHorizontalPadding,
                    infoDisclaimerVerticalPadding,
                    infoDisclaimerHorizontalPadding,
                    infoDisclaimerVerticalPadding
                )
                // The label selects the item's disclaimerText, which the binding's view of the
                // same name would otherwise shadow inside viewBinding.run.
                disclaimerText.text = this@disclaimer.disclaimerText
                // With no button text the button is hidden, so a recycled row never keeps a
                // previous item's button.
                downloadAppBtnText?.let {
                    (downloadAppButton as TextView).text = it
                    downloadAppButton.visibility = View.VISIBLE
                } ?: run {
                    downloadAppButton.visibility = View.GONE
                }
            }
        }
    }
}
