/*
 * Declares the Koin module that ties each listed type to one of the factory objects in this
 * package. Koin calls the factory with the requesting scope and any injection parameters when the
 * type is first requested, not when the module loads. viewModel entries give lifecycle-bound
 * instances, single entries one shared instance per container, and factory entries a new instance
 * on every lookup. Factories resolve their own dependencies through the scope, so one single is
 * reused by every view model that asks for it.
 */
package app.di9

import account.ui.handlers.SecurityQuestionAdapter
import address.PatchRepository
import app.account.AccountDeletionViewModel
import app.account.AccountDeletionTermsViewModel
import app.account.AccountViewModel
import app.account.AccountMenuViewModel
import app.account.ShippingAddressesViewModel
import app.account.AddressFormViewModel
import app.account.CancelOrderViewModel
import app.account.ConfirmationViewModel
import app.account.DateOfBirthViewModel
import app.account.DismissSheetViewModel
import app.account.FaqsViewModel
import app.account.LanguageSelectionViewModel
import app.account.MobileNumberViewModel
import app.account.PhoneNumberPatchViewModel
import app.account.NotificationPreferencesViewModel
import app.account.NotificationSettingsViewModel
import app.account.EmployeeDiscountViewModel
import app.account.OrderHistoryListViewModel
import app.account.PaymentMethodsViewModel
import app.account.PrescriptionPaymentMethodsViewModel
import app.account.PharmacyAccountViewModel
import app.account.SecurityQuestionViewModel
import app.account.SecurityQuestionSelectionViewModel
import app.account.SettingsViewModel
import app.account.session.AddressService
import app.account.session.BeautyRegionsRepository
import app.account.session.PaymentDetailsFetcher
import app.functions.SignInScreenViewModel
import app.pharmacy.refill.PharmacyAutopayAccountsViewModel
import app.productlist.SearchViewModel
import navigation.NavigationHost
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    /**
     * Declaration order does not limit lookup, since each definition runs only when its type is
     * requested, and each type appears once, so no definition replaces another.
     */
    val appModule = module {
        viewModel<OrderHistoryListViewModel>(definition = OrderHistoryListViewModelFactory)
        // One instance per Koin container, created on first request and then reused by every
        // resolver.
        single<BeautyRegionsRepository>(definition = BeautyRegionsRepositoryFactory)
        // Koin keys the definition by the type argument, ShippingAddressesViewModel, not by the
        // factory's name.
        viewModel<ShippingAddressesViewModel>(definition = AccountViewModel3Factory)
        viewModel<PaymentMethodsViewModel>(definition = PaymentMethodsViewModelFactory)
        single<PaymentDetailsFetcher>(definition = PaymentDetailsFetcherFactory)
        single<AddressService>(definition = AddressServiceFactory)
        viewModel<AccountViewModel>(definition = AccountViewModelFactory)
        viewModel<AccountMenuViewModel>(definition = AccountViewModel2Factory)
        viewModel<MobileNumberViewModel>(definition = MobileNumberViewModelFactory)
        viewModel<SecurityQuestionViewModel>(definition = SecurityQuestionViewModelFactory)
        viewModel<SecurityQuestionSelectionViewModel>(definition = SecurityQuestionViewModel2Factory)
        // Here the definition is the factory's instance property, not the object itself as in the
        // other entries.
        viewModel<PharmacyAccountViewModel>(definition = PharmacyAccountViewModelFactory.instance)
        viewModel<EmployeeDiscountViewModel>(definition = NotificationSettingsViewModel2Factory)
        // factory yields a fresh SecurityQuestionAdapter on each lookup, so no two lookups share
        // an adapter.
        factory<SecurityQuestionAdapter>(definition = SecurityQuestionAdapterFactory)
        viewModel<NotificationPreferencesViewModel>(definition = NotificationPreferencesViewModelFactory)
        viewModel<NotificationSettingsViewModel>(definition = NotificationSettingsViewModelFactory)
        viewModel<PhoneNumberPatchViewModel>(definition = StringGetterViewModelFactory)
        viewModel<DateOfBirthViewModel>(definition = LocalizedViewModelFactory)
        viewModel<PrescriptionPaymentMethodsViewModel>(definition = RepoViewModelFactory)
        viewModel<SignInScreenViewModel>(definition = ContextViewModelFactory)
        viewModel<SearchViewModel>(definition = ListViewModelFactory)
        viewModel<CancelOrderViewModel>(definition = StringPairViewModelFactory)
        viewModel<FaqsViewModel>(definition = FaqsViewModelFactory)
        viewModel<LanguageSelectionViewModel>(definition = LanguageSelectionViewModelFactory)
        viewModel<SettingsViewModel>(definition = StringGetterRepoViewModelFactory)
        // Because this is a single built by SingleServiceFactory, AggregateViewModelFactory and
        // any other resolver receive the same PatchRepository.
        single<PatchRepository>(definition = SingleServiceFactory)
        viewModel<PharmacyAutopayAccountsViewModel>(definition = AggregateViewModelFactory)
        viewModel<AccountDeletionViewModel>(definition = PlainViewModelFactory)
        viewModel<ConfirmationViewModel>(definition = BareViewModelFactory)
        viewModel<AddressFormViewModel>(definition = AddressFormViewModelFactory)
        viewModel<AccountDeletionTermsViewModel>(definition = AccountDeletionViewModel2Factory)
        viewModel<DismissSheetViewModel>(definition = DismissSheetViewModelFactory)
        // A new NavigationHost is created on every lookup.
        factory<NavigationHost>(definition = NavigationHostFactory)
    }
}
