package app.pharmacy.refill

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.di5.Option
import app.mapping.toOptional

/**
 * A Function which extracts (if exists) the [CaredPerson] for a given [DRxAccountType].
 * Returns an optional. If input account is not family type return none. If no CaredPerson is found
 * returns none.
 */
internal object CaredPersonLookup : (Pair<Pair<DRxAccountType, DrxUser>, *>) -> Option<CaredPerson> by ({
    (accountAndUser) ->
    val (type, user) = accountAndUser
    /**
     * Non-family accounts always yield None, whatever cared persons the user has.
     */
    if (type is DRxAccountType.FamilyMemberAccount) {
        // Null caredPersons or no matching careMemberId gives None; with duplicate ids the first
        // match wins.
        user.caredPersons?.firstOrNull { it.careMemberId == type.familyMemberId }.toOptional()
    } else
        Option.None
})
