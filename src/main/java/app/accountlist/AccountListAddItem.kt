/*
 * Add-account row, identified by its label string.
 */
package app.accountlist

data class AccountListAddItem(
  val addAccountListItem: String
) : AccountListItem {
  /**
   * An item of any other type casts to null here, so it never matches.
   */
  override fun isItemTheSame(other: AccountListItem): Boolean =
    addAccountListItem == (other as? AccountListAddItem)?.addAccountListItem

  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 3
}
