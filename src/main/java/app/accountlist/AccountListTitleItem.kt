/*
 * Section title row; the title text serves as both its identity and its content.
 */
package app.accountlist

data class AccountListTitleItem(
  val title: String
) : AccountListItem {
  override fun isItemTheSame(other: AccountListItem): Boolean =
    title == (other as? AccountListTitleItem)?.title

  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 0
}
