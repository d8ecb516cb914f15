/*
 * Chooses which repository lookup yields the DRxAccountType stream. A present family member leads
 * to a care-member lookup by careMemberId; otherwise the customer is looked up by the user
 * status's userId.
 */
package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import pharmacy.model.DRxUserStatus

class SelectAccountById(
    private val accountSelector: UserRepository,
) :
    Function1<Pair<DRxUserStatus, Option<*>>, Observable<DRxAccountType>> {
    override fun invoke(pair: Pair<DRxUserStatus, Option<*>>): Observable<DRxAccountType> =
        pair.let { (userStatus, optionalFamilyMember) ->
            when {
                // Any value other than Option.None counts as present and is cast to CaredPerson; a
                // value of another type makes the cast throw ClassCastException.
                optionalFamilyMember != Option.None -> accountSelector.getCareMember((optionalFamilyMember.getOrThrow() as CaredPerson).careMemberId)
                else -> accountSelector.getCustomer(userStatus.userId)
            }
        }
}
