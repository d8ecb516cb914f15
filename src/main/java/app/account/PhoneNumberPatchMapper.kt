package app.account

import account.menu.CheckItemState
import app.beauty.AccountDetailsResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.Observable

class PhoneNumberPatchMapper(private val service: AccountRepository): (Pair<CheckItemState, String>) -> Observable<AccountDetailsResponse> {
    override fun invoke(p1: Pair<CheckItemState, String>): Observable<AccountDetailsResponse> {
        // Only the string is sent, replacing the phone number wholesale; the check state is
        // ignored.
        return service.accountService.patchAccount(PatchOperation.Replace(p1.second, "/phoneNumber"))
    }
}
