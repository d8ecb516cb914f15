/*
 * Single divider row; because it is an object, every reference is the same instance.
 */
package app.accountlist

object AccountListDividerItem : AccountListItem {
  override fun isItemTheSame(other: AccountListItem): Boolean = this == other

  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 5
}
