/*
 * Picks the next lock step from a pair: an authenticated, account-locked case asks the repository
 * to unlock, and every other case emits FORGOT_SECURITY_ANSWER once.
 */
package app.functions

import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import io.reactivex.Observable

class AccountLockedUnlockHandler(
    private val accountLockedType: DRxAccountLockedType,
    private val signInViewModelRef: AccountLockedViewModel
) : Function1<Pair<Any, Any>, Observable<LockType>> {
    override fun invoke(pair: Pair<Any, Any>): Observable<LockType> {
        // Only the second value is read, and the cast throws unless it is a Boolean.
        val authSuccessful = pair.second as Boolean
        return if (authSuccessful && accountLockedType == DRxAccountLockedType.AccountLocked) {
            signInViewModelRef.repository.unlockAccount()
        } else {
            Observable.just<LockType>(LockType.FORGOT_SECURITY_ANSWER)
        }
    }
}
