package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import account.menu.DrxUser
import app.mapping.toOptional
import app.di5.Option

object FamilyAccountCaredPersonResolver : (kotlin.Pair<`DRxAccountType`, Option<DrxUser>>) -> Option<CaredPerson> {

    override fun invoke(pair: kotlin.Pair<`DRxAccountType`, Option<DrxUser>>): Option<CaredPerson> {
        val (accountType, user) = pair

        // Only family accounts resolve; every other account type gives None.
        return if (accountType is `DRxAccountType`.`FamilyMemberAccount`) {
            // Matches careMemberId against the account's familyMemberId; a missing user, null list
            // or no match all pass null to toOptional.
            user.getOrNull()?.caredPersons?.firstOrNull { caredPerson -> caredPerson.careMemberId == accountType.familyMemberId }
                .toOptional()
        } else Option.None
    }

}
