/*
 * Holds one add-address row in an account list; a click on the container goes through
 * ClickDispatcher kind 0, which forwards selectedItem to the add-address handler.
 */
package account.ui.handlers

import app.accountlist.AccountListAddItem
import app.accountlist.AccountListItem
import app.ui.binding.ListItemBinding

class ItemViewHolder(
    val viewBinding: ListItemBinding,
    onAddAddressClick: AddAddressClickHandler
) : BaseSelectionHolder(viewBinding.root) {

    var selectedItem: AccountListAddItem? = null

    init {
        viewBinding.container.setOnClickListener(ClickDispatcher(this, onAddAddressClick, 0))
    }

    override fun bind(item: AccountListItem) {
        // Other item types are ignored, which leaves selectedItem and the text from the previous
        // bind unchanged.
        if (item is AccountListAddItem) {
            this.selectedItem = item
            viewBinding.text.setText(item.text)
        }
    }
}
