/*
 * Ignores its Unit input and returns the account summary stream reached through the service's
 * accountComponent and accountBuilder chain.
 */
package app.account

import io.reactivex.Observable

class AccountSummaryLoader(private val accountComponent: AccountInfoService)
    : Function1<Unit, Observable<*>> {

    override fun invoke(it: Unit): Observable<*> {
        return accountComponent.accountComponent
                .accountBuilder
                .observeAccountSummary()
    }
}
