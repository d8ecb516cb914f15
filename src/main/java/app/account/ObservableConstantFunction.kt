/*
 * Ignores its Unit argument and returns the same account-details Observable on every call.
 */
package app.account

import app.beauty.AccountDetailsResponse
import io.reactivex.Observable

private class ObservableConstantFunction(
    val result: Observable<AccountDetailsResponse>
) : (Unit) -> Observable<AccountDetailsResponse> {
    override fun invoke(p1: Unit): Observable<AccountDetailsResponse> {
        return result
    }
}
