/*
 * Turns an account type into an optional first name: none for the main account, and the family
 * member's first name otherwise.
 */
package app.account

import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object AccountTypeToOptional : (DRxAccountType) -> Option<*> {
  override fun invoke(p1: DRxAccountType): Option<*> {
   return when (p1) {
      // MainAccount is matched by equality rather than by type, so it is a singleton object.
      DRxAccountType.MainAccount -> Option.None
      is DRxAccountType.FamilyMemberAccount -> p1.firstName.toOptional()
    }
  }
}
