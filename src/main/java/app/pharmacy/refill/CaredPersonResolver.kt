/*
 * For a family-member account, finds the first of the user's cared persons whose care member id
 * equals the account's family member id. The result, or null, goes through toOptional. Any other
 * account type yields Option.None. The outer pair's second value is never read.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import account.menu.DrxUser
import app.mapping.toOptional
import app.di5.Option

object CaredPersonResolver : (Pair<Pair<DRxAccountType, DrxUser>, Any?>) -> Option<CaredPerson> {
    override fun invoke(value: Pair<Pair<DRxAccountType, DrxUser>, Any?>): Option<CaredPerson> {
        val (accountType, user) = value.first
        return if (accountType is DRxAccountType.FamilyMemberAccount) {
            user.caredPersons?.firstOrNull { it.careMemberId == accountType.familyMemberId }.toOptional()
        } else {
            Option.None
        }
    }
}
