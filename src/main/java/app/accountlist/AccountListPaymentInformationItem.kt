/*
 * Saved payment card row, tracked across updates by its id.
 */
package app.accountlist

data class AccountListPaymentInformationItem(
  val id: String,
  val cardNumber: String?,
  val isExpired: Boolean,
  val expiryDate: String?,
  val cardTypeImage: Int
) : AccountListItem {
  override fun isItemTheSame(other: AccountListItem): Boolean =
    id == (other as? AccountListPaymentInformationItem)?.id

  /**
   * A change in expiry, card number or image makes the contents differ.
   */
  override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

  override fun getViewType(): Int = 4
}
