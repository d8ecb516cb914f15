/*
 * Declares the Koin module that wires the app's object graph. Networking pieces and repositories
 * are registered as single, meaning one shared instance per Koin container, built lazily on first
 * request. Adapters and helpers are factory entries, meaning a new instance on each request, and
 * screens are viewModel entries bound to the Android ViewModel lifecycle. Each bare get() resolves
 * a constructor argument by its expected type from the same graph, so a new constructor parameter
 * on a registered class needs a matching definition or resolution fails at runtime. Four view
 * models and RegionList are built by separate function objects instead of inline lambdas.
 */
package app.di10

import app.common.PlacesService2
import app.familymembers.FamilyMembersAdapter
import app.familymembers.RequestRefillAdapter
import app.familymembers.RequestRefillStepTwoAdapter
import app.familymembers.RequestRefillStepsAdapter
import app.functions.FunctionsHelper
import app.functions.StringGetter
import app.pharmacy.AuthorizationInterceptor
import app.pharmacy.UserRepository
import app.pharmacy.refill.AccountDetailsViewModel
import app.pharmacy.refill.AccountSelectionViewModel
import app.pharmacy.refill.AccountsViewModel
import app.pharmacy.refill.AutopayViewModel
import app.pharmacy.refill.BookApptViewModel
import app.pharmacy.refill.DateSelectionViewModel
import app.pharmacy.refill.DrxBillingViewModel
import app.pharmacy.refill.FamilyMemberViewModel
import app.pharmacy.refill.FamilyMemberAddAccountConfirmationViewModel
import app.pharmacy.refill.HomeViewModel
import app.pharmacy.refill.LoadDataViewModel
import app.pharmacy.refill.FamilyMemberInfoViewModel
import app.pharmacy.refill.PaymentHistoryViewModel
import app.pharmacy.refill.PaymentSetupViewModel
import app.pharmacy.refill.PaymentTransactionsViewModel
import app.pharmacy.refill.PharmacyAccountViewModel
import app.pharmacy.refill.PharmacyStoreViewModel
import app.pharmacy.refill.PrescriptionDetailViewModel
import app.pharmacy.refill.PrescriptionFilterViewModel
import app.pharmacy.refill.PrescriptionRefillViewModel
import app.pharmacy.refill.PrescriptionVerificationViewModel
import app.pharmacy.refill.VerificationQuestionsViewModel
import app.pharmacy.refill.RefillViewModel
import app.pharmacy.refill.RefillHistoryViewModel
import app.pharmacy.refill.RequestRefillViewModel
import app.pharmacy.refill.RequestRefillStepOneViewModel
import app.pharmacy.refill.RequestRefillStepTwoViewModel
import app.pharmacy.refill.RefillConfirmationViewModel
import app.pharmacy.refill.SecurityQuestionViewModel
import app.pharmacy.refill.SelectionViewModel
import app.pharmacy.refill.ServiceTitleViewModel
import app.pharmacy.refill.SignUpViewModel
import app.pharmacy.refill.StoreDetailsViewModel
import app.pharmacy.refill.VerificationStepTwoViewModel
import app.pharmacy.refill.VerifyFamilyMemberViewModel
import app.pharmacy.refill.FamilyMemberAddAccountStepOneViewModel
import address.AddressValidator
import address.ApiClientRepository
import address.AddressLookup
import address.AddressCache
import address.AddressProfile
import address.ObservableDataProvider
import address.PrescriptionDetailRepository
import address.AddressRepository
import address.AddressRepositoryWrapper
import address.AddressServiceWrapper
import address.AddressRepository3
import address.HppCardApi
import address.PaymentPreferenceRepository
import address.PrescriptionDashboardRepository
import address.PharmacyObservableProvider
import address.PrescriptionRepositoryModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Holding the module as a property of an object gives one module value that every reference
 * shares.
 */
object AppModule {
    val appModule = module {
        // Registered as single so the interceptor handed to the HTTP client below is the same
        // instance any other consumer resolves; its authTokenUpdater is looked up by type.
        single {
            AuthorizationInterceptor(authTokenUpdater = get())
        }

        // The qualifier separates this OkHttpClient from other definitions of the same type;
        // consumers must ask with StringQualifier("dRXHttpClient") to receive this one.
        single(qualifier = StringQualifier("dRXHttpClient")) {
            val oAuthAuthenticator = get<OkHttpOAuthAuthenticator>()
            // The AuthorizationInterceptor goes in as an extra interceptor next to olpInterceptor,
            // and get<AuthorizationInterceptor>() returns the single defined just above.
            val okHttpClient = MobileCoreModule.newMobileClient(olpInterceptor = get(), oAuthAuthenticator = oAuthAuthenticator, context = get(), extraInterceptor = listOf(get<AuthorizationInterceptor>()))

            // Closes a construction cycle: the client needs the authenticator up front, and the
            // authenticator only gets the finished client afterwards. Assigning it before
            // returning means whoever first resolves this single already receives a client whose
            // authenticator is wired.
            oAuthAuthenticator.okHttpClientOAuth = okHttpClient
            okHttpClient
        }

        single { PlacesService2(get()) }

        single { UserRepository(get(), get(), get(), get()) }

        // factory hands every requester a fresh adapter, so no item state is shared between the
        // places that inject one.
        factory { FamilyMembersAdapter() }

        factory {
            RequestRefillStepsAdapter()
        }

        factory {
            FunctionsHelper(get())
        }

        factory {
            RequestRefillStepTwoAdapter()
        }

        viewModel { AccountDetailsViewModel(get()) }

        viewModel { AccountSelectionViewModel(get()) }

        viewModel { AccountsViewModel(get()) }

        viewModel { AutopayViewModel(get(), get(), get(), get(), get()) }

        viewModel { BookApptViewModel(get()) }

        viewModel { DateSelectionViewModel(get()) }

        viewModel { DrxBillingViewModel(get(), get(), get(), get(), get()) }

        viewModel { FamilyMemberViewModel(get()) }

        viewModel { FamilyMemberAddAccountConfirmationViewModel(get()) }

        viewModel { HomeViewModel(get()) }

        viewModel { LoadDataViewModel(get()) }

        viewModel { FamilyMemberInfoViewModel(get()) }

        viewModel { PaymentHistoryViewModel(get(), get(), get(), get()) }

        viewModel { PaymentSetupViewModel(get()) }

        // This entry and the next use function objects from their own files instead of lambdas;
        // Koin calls them with the current scope and parameters each time the view model is
        // created.
        viewModel(definition = StringGetterViewModelFactory)

        viewModel(definition = ViewModelFactory)

        viewModel { PaymentTransactionsViewModel(get()) }

        viewModel { PharmacyAccountViewModel(get()) }

        viewModel { PharmacyStoreViewModel(get()) }

        viewModel { PrescriptionDetailViewModel(get()) }

        viewModel { PrescriptionFilterViewModel(get()) }

        viewModel { PrescriptionRefillViewModel(get()) }

        factory {
            RequestRefillAdapter(get())
        }

        viewModel { PrescriptionVerificationViewModel(get(), get(), get()) }

        // Singles like this are created on first lookup and then reused for the lifetime of the
        // container, so any state they hold is shared by every consumer.
        single { AddressCache(get(), get()) }

        viewModel { VerificationQuestionsViewModel(get()) }

        viewModel {
            RefillViewModel(get(), get(), get())
        }

        single { AddressLookup(get()) }

        single { AddressProfile(get(), get(), get(), get(), get()) }

        viewModel {
            RefillHistoryViewModel(get(), get(), get(), get(), get())
        }

        single { AddressRepository(get()) }

        single { AddressRepository3(get(), get(), get()) }

        viewModel { RequestRefillViewModel(get(), get(), get(), get()) }

        single { AddressRepositoryWrapper(get(), get(), get(), get(), get(), get()) }

        viewModel { RequestRefillStepOneViewModel(get()) }

        single { AddressServiceWrapper(get(), get(), get(), get(), get()) }

        // Takes no dependencies, so it is constructed directly without lookups.
        viewModel { RequestRefillStepTwoViewModel() }

        viewModel {
            RefillConfirmationViewModel(get(), get())
        }

        viewModel { SecurityQuestionViewModel(get()) }

        viewModel(definition = StringGetterRepositoryFactory)

        // RegionList is a single, so the instance built by StringGetterSourceFactory is shared,
        // including with the AutoPayBillingViewModel built by StringGetterRepositoryFactory.
        single(definition = StringGetterSourceFactory)

        viewModel { SelectionViewModel(get(), get(), get()) }

        viewModel { ServiceTitleViewModel(get()) }

        single { AddressValidator(get(), get(), get(), get()) }

        single { ApiClientRepository(get()) }

        single { HppCardApi(get(), get()) }

        viewModel { SignUpViewModel(get()) }

        viewModel { StoreDetailsViewModel(get(), get(), get()) }

        single { ObservableDataProvider(get(), get()) }

        viewModel { VerificationStepTwoViewModel(get()) }

        single { PaymentPreferenceRepository(get(), get(), get()) }

        single { PharmacyObservableProvider(get(), get(), get()) }

        single { PrescriptionDashboardRepository(get(), get(), get()) }

        single { PrescriptionDetailRepository(get()) }

        // As a factory, each injection point gets its own StringGetter built from whatever get()
        // resolves at that moment.
        factory { StringGetter(get()) }

        viewModel { VerifyFamilyMemberViewModel(get()) }

        single { PrescriptionRepositoryModule(get()) }

        viewModel { FamilyMemberAddAccountStepOneViewModel(get(), get(), get()) }
    }
}
