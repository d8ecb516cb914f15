package account.ui.handlers

import app.accountlist.AccountListAddItem
import app.accountlist.AccountListItem
import com.allelin.shoppersdrugmart.databinding.AddAccountBinding

/** The account list's add row: shows its label and hands the bound item on when tapped. */
class AddItemViewHolder(
    private val binding: AddAccountBinding,
    listener: (AccountListAddItem) -> Unit
) : BaseSelectionHolder(binding.root) {

    private var item: AccountListAddItem? = null

    init {
        itemView.setOnClickListener { item?.let(listener) }
    }

    override fun bind(item: AccountListItem) {
        (item as? AccountListAddItem)?.let {
            this.item = it
            binding.addAccountListTextView.text = it.addAccountListItem
        }
    }
}
