package app.pharmacy.ui

import android.view.View
import app.familymembers.StringOnNextCallback as AccountClickForwarder

/**
 * A click-listener target for [onAccountClick] (invoked with the account id).
 * No-op when no account is bound.
 */
class AccountClickListener(
    private val owner: AccountViewHolder,
    private val onAccountClick: AccountClickForwarder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The account is read at click time, so a rebound holder reports its current account id.
        owner.selectedAccount?.let { onAccountClick(it.id) }
    }
}
