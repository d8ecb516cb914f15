/*
 * Builds a PrescriptionPaymentMethodsViewModel from the scope's PaymentRepository and
 * RepositoryObservables, both resolved by type with no qualifier. Injection parameters are
 * ignored.
 */
package app.di9

import app.account.PrescriptionPaymentMethodsViewModel
import app.payment.PaymentRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepoViewModelFactory : Function2<Scope, ParametersHolder, PrescriptionPaymentMethodsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriptionPaymentMethodsViewModel {
        return PrescriptionPaymentMethodsViewModel(p1.get<PaymentRepository>(), p1.get<RepositoryObservables>())
    }
}
