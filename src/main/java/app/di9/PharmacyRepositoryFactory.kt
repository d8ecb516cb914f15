/*
 * Builds a PaymentDetailsFetcher from three dependencies resolved by type from the Koin scope and
 * ignores any injection parameters; the companion instance is a shared factory object.
 */
package app.di9

import app.account.session.PaymentDetailsFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PharmacyRepositoryFactory : Function2<Scope, ParametersHolder, PaymentDetailsFetcher> {
    companion object {
        val instance = PharmacyRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PaymentDetailsFetcher =
        PaymentDetailsFetcher(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
