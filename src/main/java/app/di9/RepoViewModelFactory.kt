package app.di9

import app.account.PaymentMethodsViewModel2
import app.payment.PaymentRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepoViewModelFactory : Function2<Scope, ParametersHolder, PaymentMethodsViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentMethodsViewModel2 {
        // Both arguments come from the container. Any parametersOf values the caller passes are
        // ignored.
        return PaymentMethodsViewModel2(p1.get<PaymentRepository>(), p1.get<RepositoryObservables>())
    }
}
