/*
 * Returns a family member's firstName; the cast throws ClassCastException if it is given the main
 * account.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberIdExtractor : (DRxAccountType) -> String {
  override fun invoke(p1: DRxAccountType): String {
    return (p1 as DRxAccountType.FamilyMemberAccount).firstName
  }
}
