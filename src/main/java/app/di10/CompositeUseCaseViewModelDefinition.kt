/*
 * Builds an AutopayViewModel from five dependencies taken from the Koin scope and ignores the
 * parameters passed in. Each dependency is looked up by class with no qualifier. Each must
 * therefore be registered unqualified in the scope or its parents, or the get call throws. Because
 * of the import aliases, the types actually looked up are CaredPersonsDataSource and
 * AccountsDataSource.
 */
package app.di10

import address.AccountsDataSource as AccountDataSource
import address.PatchRepository
import address.PaymentPreferenceRepository
import address.CaredPersonsDataSource as PharmacyDataSource
import address.PharmacyObservableProvider
import app.pharmacy.refill.AutopayViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class CompositeUseCaseViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // The lookups run in this order before construction, so a failure in a later one happens after
    // earlier instances have already been resolved.
    val pharmacyDataSource = scope.get<PharmacyDataSource>(PharmacyDataSource::class, null)
    val accountDataSource = scope.get<AccountDataSource>(AccountDataSource::class, null)
    // paymentPreferenceRepository goes to profileRepository and patchRepository to
    // storeRepository, which are two more mismatched names.
    val paymentPreferenceRepository = scope.get<PaymentPreferenceRepository>(PaymentPreferenceRepository::class, null)
    val patchRepository = scope.get<PatchRepository>(PatchRepository::class, null)
    val pharmacyObservableProvider = scope.get<PharmacyObservableProvider>(PharmacyObservableProvider::class, null)

    // The constructor names differ from the locals: pharmacyDataSource goes to prescriptionRepository,
    // and accountDataSource goes to accountRepository.
    return AutopayViewModel(
    prescriptionRepository = pharmacyDataSource,
    accountRepository = accountDataSource,
    profileRepository = paymentPreferenceRepository,
    storeRepository = patchRepository,
    dataSource = pharmacyObservableProvider
    )
  }

  companion object {
    val instance = CompositeUseCaseViewModelDefinition()
  }
}
