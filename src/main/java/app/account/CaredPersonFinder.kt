/*
 * Finds the cared person behind a family-member account: it takes the first entry in caredPersons
 * whose careMemberId equals the account's familyMemberId, and passes that entry or null to
 * toOptional. Other account types give Option.None.NONE.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object CaredPersonFinder : (Pair<DRxAccountType, DrxUser>) -> Option<CaredPerson> {
    override fun invoke(
        inputs: Pair<DRxAccountType, DrxUser>
    ): Option<CaredPerson> {
        val accountType = inputs.first
        val user = inputs.second
        return if (accountType is DRxAccountType.FamilyMemberAccount) {
            user.caredPersons
                ?.find { it.careMemberId == accountType.familyMemberId }
                .toOptional()
        } else {
            Option.None.NONE
        }
    }
}
