/*
 * Looks up the cared person that a family member account refers to among the user's cared persons.
 */
package app.account

import account.menu.DrxUser
import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FindCaredPersonByAccount : (Pair<*, *>) -> Option<CaredPerson?> {
    override fun invoke(p1: Pair<*, *>): Option<CaredPerson?> {
        // Only the outer first element is read, and it must itself be an account-type and user
        // pair.
        val (type, user) = p1.first as Pair<DRxAccountType, DrxUser>
        return if (type is DRxAccountType.FamilyMemberAccount) {
            // The first match, or null when the list is missing or no careMemberId matches, is
            // wrapped by toOptional.
            user.caredPersons
                ?.firstOrNull { it.careMemberId == type.familyMemberId }
                .toOptional()
        } else {
            Option.None
        }
    }
}
