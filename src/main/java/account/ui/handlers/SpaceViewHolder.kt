package account.ui.handlers

import android.widget.FrameLayout
import app.accountlist.AccountListItem

/** The account list's spacer row (the loading item's place): it shows nothing. */
class SpaceViewHolder(view: FrameLayout) : BaseSelectionHolder(view) {
    override fun bind(item: AccountListItem) = Unit
}
