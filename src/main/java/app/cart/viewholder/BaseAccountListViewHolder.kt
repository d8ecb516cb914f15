package app.cart.viewholder

import account.ui.handlers.AccountListRow
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder of the account lists; each subclass draws one AccountListRow in bind.
 */
abstract class BaseAccountListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: AccountListRow)
}
