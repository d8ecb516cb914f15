package app.accountlist

import auth.AuthLanguage

/**
 * Adapter item wrapping the static [AuthLanguage] content; compared by identity
 */
class AccountListWrapperItem(
  val content: AuthLanguage?
) : AccountListItem {
  /**
   * A new wrapper around the same content still counts as a different item.
   */
  override fun isItemTheSame(other: AccountListItem): Boolean = this == other

  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 8
}
