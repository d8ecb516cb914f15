/*
 * Reads the user's marketing email consent and treats a null value as false.
 */
package app.account

object IsEnabledSelector : (PharmacyAccountViewModel.PharmacyAccountUserModel) -> Boolean {
  override fun invoke(p1: PharmacyAccountViewModel.PharmacyAccountUserModel): Boolean {
    return p1.receiveMarketingEmail ?: false
  }
}
