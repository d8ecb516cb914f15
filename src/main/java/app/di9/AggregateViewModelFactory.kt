/*
 * Builds the PharmacyAutopayAccountsViewModel for Koin by resolving all six of its dependencies
 * from the scope, and ignores any parameters passed at injection time.
 */
package app.di9

import address.AddressValidator
import address.CaredPersonsDataSource as AccountsRepository
import address.PatchRepository
import address.PaymentPreferenceRepository
import address.PharmacyObservableProvider
import address.AccountsDataSource as ResourceMapper
import app.pharmacy.refill.PharmacyAutopayAccountsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AggregateViewModelFactory : Function2<Scope, ParametersHolder, PharmacyAutopayAccountsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PharmacyAutopayAccountsViewModel {
        // ResourceMapper and AccountsRepository are import aliases, so Koin looks up
        // AccountsDataSource and CaredPersonsDataSource, while PatchRepository here is the
        // module's shared single.
        return PharmacyAutopayAccountsViewModel(p1.get<ResourceMapper>(), p1.get<AccountsRepository>(), p1.get<PaymentPreferenceRepository>(), p1.get<PatchRepository>(), p1.get<AddressValidator>(), p1.get<PharmacyObservableProvider>())
    }
}
