/*
 * Finds the cared person that matches the current family-member account, and returns
 * Option.None.NONE when the account is any other kind.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import kotlin.jvm.internal.Lambda

object FamilyMemberLookup : Lambda<Option<CaredPerson>>(1), (Pair<Pair<DRxAccountType, DrxUser>, *>) -> Option<CaredPerson> {
    override fun invoke(pair: Pair<Pair<DRxAccountType, DrxUser>, *>): Option<CaredPerson> {
        // Only the inner pair is used; the outer pair's second value is ignored.
        val (currentAccount, user) = pair.first

        return when (currentAccount) {
            is DRxAccountType.FamilyMemberAccount -> user.caredPersons?.firstOrNull {
                it.careMemberId == currentAccount.familyMemberId
            }.toOptional()

            else -> Option.None.NONE
        }
    }
}
