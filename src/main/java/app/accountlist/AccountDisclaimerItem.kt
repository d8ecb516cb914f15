/*
 * Disclaimer row in the account list, identified by its disclaimer text.
 */
package app.accountlist

data class AccountDisclaimerItem(
  val disclaimerText: String,
  val downloadAppBtnText: String?
) : AccountListItem {
  override fun isItemTheSame(other: AccountListItem): Boolean =
    disclaimerText == (other as? AccountDisclaimerItem)?.disclaimerText

  /**
   * Data-class equality also compares the button text.
   */
  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 6
}
