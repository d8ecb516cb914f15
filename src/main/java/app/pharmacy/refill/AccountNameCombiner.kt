/*
 * Turns a user and a selected account type into a first-name and last-name pair. The main account
 * gives the user's own names, and a family-member account gives the names of the cared person
 * whose careMemberId equals the selected familyMemberId.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import account.menu.DrxUser
import io.reactivex.functions.BiFunction

class AccountNameCombiner<T1, T2, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(user: T1 & Any, selected: T2 & Any): R {
        val userResponse = user as DrxUser
        return when (val selectedResponse = selected as DRxAccountType){
            is DRxAccountType.MainAccount -> userResponse.firstName to userResponse.lastName
            is DRxAccountType.FamilyMemberAccount -> {
               val familyMemberResponse = userResponse.caredPersons?.firstOrNull {
                   it.careMemberId == selectedResponse.familyMemberId
               }
               // When caredPersons is null or no entry matches, the result is a pair of two nulls
               // instead of a missing value.
               familyMemberResponse?.let { caredPerson ->
                   caredPerson.firstName to caredPerson.lastName
               } ?: (null to null)
            }
        } as R
    }
}
