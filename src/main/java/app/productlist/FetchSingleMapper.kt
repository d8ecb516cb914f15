/*
 * Ignores its Unit input and builds a single from the session's token exchange. The single is
 * flatMapped through AuthLookup, has its errors logged to the session repository, is wrapped by
 * RxExtensions.mapSingle and is then mapped with ResultMapper over IsInstanceFilter.
 */
package app.productlist

import app.mapping.logSingleErrors
import app.account.session.AuthLookup
import app.account.session.IsInstanceFilter
import app.account.session.ResultMapper
import app.mapping.RxExtensions

class FetchSingleMapper(private val dataSource: ChoosePaymentViewModel) : (Unit) -> Any {
    override fun invoke(p1: Unit): Any {
        return RxExtensions.mapSingle(
                dataSource.session.authService.exchangeToken("")
                        .flatMap(AuthLookup(dataSource.session))
                        .logSingleErrors(dataSource.session.repository))
                .map(ResultMapper(IsInstanceFilter, 2))
    }
}
