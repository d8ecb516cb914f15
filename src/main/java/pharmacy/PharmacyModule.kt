package pharmacy

import address.PrescriptionRepositoryModule
import app.di10.AccountViewModelDefinition
import app.di10.CheckoutViewModelDefinition
import app.di10.DefaultViewModelDefinition
import app.di10.NoArgViewModelDefinition
import app.di10.PharmacyStoreViewModelDefinition
import app.di10.PrescriptionLookupViewModelDefinition
import app.di10.PrescriptionVerificationViewModelDefinition
import app.di10.ServiceBundleSingleDefinition
import app.di10.StoreSelectionViewModelDefinition
import app.di10.StringGetterRepositoryFactory
import app.di10.StringGetterViewModelFactory
import app.di10.StringGetterSourceFactory
import app.di10.StringGetterSingleDefinition
import app.di5.HppPaymentViewModelFactory
import app.di5.PharmacyStatusViewModelDefinition
import app.functions.PharmacyStatusViewModel
import app.di5.RefillResourceSource
import app.drx.DrxRepository
import app.familymembers.FamilyMembersAdapter
import app.payment.PaymentRepository
import app.pharmacy.UserRepository
import app.pharmacy.refill.BookApptViewModel
import app.pharmacy.refill.DateSelectionViewModel
import app.pharmacy.refill.AutoPayBillingViewModel
import app.pharmacy.refill.HomeViewModel
import app.pharmacy.refill.HppPaymentViewModel
import app.pharmacy.refill.FamilyMemberInfoViewModel
import app.pharmacy.refill.PharmacyStoreViewModel
import app.pharmacy.refill.PrescriptionRefillViewModel
import app.pharmacy.refill.RefillConfirmationViewModel
import app.pharmacy.refill.RxNotificationSettingsViewModel
import app.pharmacy.refill.PrescriptionVerificationViewModel
import app.pharmacy.refill.VerificationQuestionsViewModel
import app.pharmacy.refill.SelectionViewModel
import app.pharmacy.refill.ServiceTitleViewModel
import config.PharmacyConfig
import app.familymembers.RequestRefillAdapter
import app.pharmacy.refill.RequestRefillViewModel
import app.pharmacy.refill.RequestRefillStepOneViewModel
import pharmacy.ui.callbacks.AutoPayState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/** Pharmacy: prescriptions, refills, automatic payments and family members. */
val pharmacyModule = module {
    // A new source for every screen that asks for one.
    factory<RefillResourceSource> { RefillResourceSource(get(named("StringGetter"))) }
    // The prescription filters' choices: the date filter and the list of chosen items.
    viewModel { NoArgViewModelDefinition.instance(this, it) as DateSelectionViewModel }
    viewModel { DefaultViewModelDefinition.instance(this, it) as SelectionViewModel }
    // The appointment screens: their settings and the view model that gives their titles.
    single { PharmacyConfig() }
    viewModel { ServiceTitleViewModel(get(named("StringGetter"))) }
    // The pharmacy account's repository, which the payment page also reads as its DRx and payment repositories.
    single<UserRepository> { ServiceBundleSingleDefinition.instance(this, it) as UserRepository } binds arrayOf(DrxRepository::class, PaymentRepository::class, app.payment.DrxBillingRepository::class)
    viewModel<HppPaymentViewModel>(definition = HppPaymentViewModelFactory)
    // Automatic payments' billing address, with the provinces to choose from.
    single(definition = StringGetterSourceFactory)
    viewModel<AutoPayBillingViewModel>(definition = StringGetterRepositoryFactory)
    // Step two, the card: the billing address comes from the screen.
    viewModel<app.pharmacy.refill.DrxBillingViewModel>(definition = app.di10.BillingInfoViewModelDefinition.instance)
    // The refill's first step: the account's pharmacies to choose from.
    viewModel<RequestRefillStepOneViewModel>(definition = app.di10.ViewModelDefinition.instance)
    // Step two: the prescriptions at the chosen store; the store and a prescription to start from come from the screen.
    viewModel<app.pharmacy.refill.RequestRefillStepTwoViewModel>(definition = app.di10.RequestRefillViewModelDefinition.instance)
    // The refill's pick-up step.
    viewModel<PrescriptionRefillViewModel> { PharmacyStoreViewModelDefinition.instance(this, it) }
    // The refill's confirmation: the store comes from the screen.
    viewModel<RefillConfirmationViewModel>(definition = StoreSelectionViewModelDefinition.instance)
    // The request-successful screen's steps: the store comes from the screen.
    viewModel<app.pharmacy.refill.RefillViewModel>(definition = app.di10.RefillViewModelDefinition.instance)
    single<address.ObservableDataProvider>(definition = app.di10.OrderSingleDefinition.instance)
    // The refill's review step (step three), its rows and the flow's shared state.
    viewModel<RequestRefillViewModel>(definition = AccountViewModelDefinition.instance)
    factory { RequestRefillAdapter() }
    factory { app.familymembers.RequestRefillStepsAdapter() }
    viewModel<app.pharmacy.refill.PrescriptionFilterViewModel> { (type: com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType) ->
        app.pharmacy.refill.PrescriptionFilterViewModel(get(), type, get(), get(org.koin.core.qualifier.StringQualifier("StringGetter")))
    }
    single { AutoPayState() }
    // Family members: how it works.
    viewModel { StringGetterSingleDefinition.instance(this, it) as FamilyMemberInfoViewModel }
    factory { FamilyMembersAdapter() }
    // The pharmacy profile's verification questions (step three), for the customer and store looked up.
    viewModel { PrescriptionLookupViewModelDefinition.instance(this, it) as VerificationQuestionsViewModel }
    // Step two's fallback: the prescription and store numbers that find the patient.
    viewModel { PrescriptionVerificationViewModelDefinition.instance(this, it) as PrescriptionVerificationViewModel }
    // Step three's cash-patient page: the store looked up, whose phone number it shows.
    viewModel { params -> PharmacyStoreViewModel(get(), params.get()) }
    // The pharmacy tab's home.
    viewModel { HomeViewModel(get(), get(named("StringGetter")), get(), get(), get()) }
    // The pharmacy status that the pharmacy screens (PharmacyStatusFragment) watch on each resume.
    viewModel<PharmacyStatusViewModel>(definition = PharmacyStatusViewModelDefinition)
    // Booking an appointment: the bookable provinces that ship with the app, and their services.
    single { PrescriptionRepositoryModule(get(), get()) }
    viewModel<BookApptViewModel>(definition = CheckoutViewModelDefinition.instance)
    // A prescription's reminder settings: how its refill reminders reach the account.
    viewModel<RxNotificationSettingsViewModel>(definition = StringGetterViewModelFactory)
    // My prescriptions: the account's prescriptions by store, and their automatic refills.
    viewModel<app.pharmacy.refill.PharmacyAccountViewModel>(definition = app.di10.AccountTypeViewModelDefinition)
    // The security challenge (SecurityChallengeFragment): the customer's question and the answer's check.
    viewModel<app.pharmacy.refill.SecurityQuestionViewModel>(definition = app.di10.RepositoryPairSimpleViewModelDefinition)
    // The prescription history: the account's dispensed prescriptions, narrowed by its filters.
    viewModel<app.pharmacy.refill.PrescriptionHistoryViewModel>(definition = app.di10.AccountTypeRepositoryViewModelDefinition)
    // A prescription's details (PrescriptionDetailsFragment): the prescription id comes from the screen.
    viewModel<app.pharmacy.refill.PrescriptionDetailViewModel>(definition = app.di10.StringRepositoryViewModelDefinition)
    // The locked account's screen (DrxAccountLockedFragment): the lock's kind comes from the screen.
    viewModel<app.functions.AccountLockedViewModel>(definition = app.di10.AccountLockedViewModelDefinition.instance)
    // Setting up automatic payments (SetupAutomaticPaymentsFragment): the offer, its PC Optimum part and the card's page.
    viewModel { app.di10.StoreSearchViewModelDefinition.instance(this, it) as app.pharmacy.refill.PaymentSetupViewModel }
    // Automatic payments' step three: the stored user's accounts, each saved as it is ticked.
    single { app.di10.ApiClientSingleDefinition.instance(this, it) as address.AccountsDataSource }
    single { app.di10.ServiceWrapperSingleDefinition.instance(this, it) as address.CaredPersonsDataSource }
    single<address.PaymentPreferenceRepository>(definition = app.di10.PharmacyRepositorySingleDefinition.instance)
    single<address.PatchRepository>(definition = app.di9.SingleServiceFactory)
    single<address.PharmacyObservableProvider>(definition = app.di10.DataSourceSingleDefinition.instance)
    viewModel { app.di10.CompositeUseCaseViewModelDefinition.instance(this, it) as app.pharmacy.refill.AutopayViewModel }
    // Managing automatic payments: the same accounts, each saved as it is ticked.
    single { address.AddressValidator(get()) }
    viewModel<app.pharmacy.refill.PharmacyAutopayAccountsViewModel>(definition = app.di9.AggregateViewModelFactory)
    // The pharmacy search (PharmacyVerificationStepTwoSearchFragment): the stores by number or place, and the customer's verification at one.
    single { app.common.PlacesService(get()) }
    viewModel<app.pharmacy.refill.StoreSearchViewModel>(definition = app.di10.ViewModelFactory)
    // The payment history and a payment's details.
    viewModel { app.di10.StringGetterConsumerViewModelDefinition.instance(this, it) as app.pharmacy.refill.PaymentTransactionsViewModel }
    viewModel { app.di10.StringGetterDataViewModelDefinition.instance(this, it) as app.pharmacy.refill.PaymentHistoryViewModel }
    // Linking the pharmacy profile, step one (PharmacyVerificationStepOneConsolidationFragment): the profile that it creates.
    viewModel<app.pharmacy.refill.AccountDetailsViewModel>(definition = app.di10.ProfileViewModelDefinition)
    // A prescription store's details (MyPrescriptionsStoreDetailsFragment): the store's input data comes from the screen.
    viewModel<app.pharmacy.refill.StoreDetailsViewModel>(definition = app.di10.StoreDetailsViewModelDefinition)
    // The family-member account selection (FamilyMemberAccountSelectionFragment): the customer's and their family members' accounts.
    viewModel<app.pharmacy.refill.AccountsViewModel>(definition = app.di10.StringGetterViewModelDefinition.instance)
    // Managing family members (ManageFamilyMembersFragment): the name of a member removed elsewhere comes from the screen.
    viewModel { params ->
        app.pharmacy.refill.FamilyMemberViewModel(get(), address.PrescriptionDetailRepository(get()), get(named("StringGetter")), params.get(), get())
    }
    // The added family member's confirmation (FamilyMemberAddAccountConfirmationFragment).
    viewModel { app.pharmacy.refill.FamilyMemberAddAccountConfirmationViewModel() }
    // Adding a family member: step one finds the member by prescription, store and birth date; step two checks the answers.
    viewModel { app.pharmacy.refill.FamilyMemberAddAccountStepOneViewModel(get(), address.StoreRepository(get()), get(named("StringGetter")), get()) }
    viewModel { app.pharmacy.refill.VerifyFamilyMemberViewModel(address.MemberRepository(get()), get()) }
}
