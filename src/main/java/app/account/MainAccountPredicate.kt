/*
 * Looks only at the account type in the triple of user, profile and type. It returns true only for
 * DRxAccountType.MainAccount and ignores both Results.
 */
package app.account

import account.menu.DrxUser
import account.menu.PcoUserProfile
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import kotlin.jvm.internal.Lambda

object MainAccountPredicate : Lambda<Boolean>(1), (Triple<Result<DrxUser?>, Result<PcoUserProfile>, DRxAccountType>) -> Boolean {
    override fun invoke(it: Triple<Result<DrxUser?>, Result<PcoUserProfile>, DRxAccountType>) =
        it.third == DRxAccountType.MainAccount
}
