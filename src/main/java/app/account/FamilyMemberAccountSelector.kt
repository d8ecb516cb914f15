/*
 * Returns the family member's first name from the account type and ignores the user result. The
 * type must be a FamilyMemberAccount, or the cast throws.
 */
package app.account

import account.menu.DrxUser
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.functions.BiFunction

class FamilyMemberAccountSelector<U, V, T> : BiFunction<Result<DrxUser?>, DRxAccountType, String> {
    override fun apply(t1: Result<DrxUser?>, accountType: DRxAccountType) =
        (accountType as DRxAccountType.FamilyMemberAccount).firstName
}
