/*
 * Finds the cared person who matches a family member account. Any other account type yields
 * Option.NONE.
 */
package app.account

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import kotlin.jvm.internal.Lambda

object CaredPersonSelector : Lambda<Option<CaredPerson>>(1), (Pair<DRxAccountType, DrxUser>) -> Option<CaredPerson> {
    override fun invoke(it: Pair<DRxAccountType, DrxUser>) =
        if (it.first is DRxAccountType.FamilyMemberAccount) {
            // Takes the first person whose careMemberId equals the account's familyMemberId. A
            // null list is treated as empty, and firstOrNull gives null when no one matches before
            // toOption wraps the result.
            it.second.caredPersons.orEmpty().firstOrNull { person -> person.careMemberId == (it.first as DRxAccountType.FamilyMemberAccount).familyMemberId }.toOption()
        } else {
            Option.NONE
        }
}
