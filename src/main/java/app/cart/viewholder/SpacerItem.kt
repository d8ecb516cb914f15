package app.cart.viewholder

import app.accountlist.AccountListItem

/**
 * The payment list's PC Financial Mastercard alert row (view type 7, PcfAlertViewHolder): one
 * object, so every such row is the same item with unchanged contents.
 */
object SpacerItem : AccountListItem {
    override fun getViewType(): Int = 7

    override fun isItemTheSame(other: AccountListItem): Boolean = this == other

    override fun areContentsTheSame(other: AccountListItem): Boolean = this == other
}
