/*
 * Declares a Koin module that says how the app's shared objects are built: HTTP clients and
 * interceptors, API clients, repositories and caches, analytics and crash reporting, lookups and
 * formatters held as function values, notification helpers and view models. Every entry passes
 * construction to a method on a definition or factory object, feeding it get() calls that Koin
 * resolves by that method's parameter types when the entry is first built. Entries use three
 * lifetimes: single keeps one instance per container, factory builds one per request, and
 * viewModel binds it to the owning ViewModel store. Same-typed entries are separated by named
 * qualifiers.
 */
package app.di5

import android.content.Intent
import android.net.Uri
import app.account.session.PointsRepository
import app.webview.ActionResolver
import app.activityresult.AccountViewModel
import app.activityresult.ActivityResultHandler
import app.activityresult.AppUpdateViewModel
import app.activityresult.CartViewModel
import app.callbacks.ActionListener
import app.cart.CartApi
import app.preferences.PreferenceStore
import app.catalog.CatalogSduiRepoAdapter
import app.checkout.flow.CheckoutFlow
import app.checkout.flow.SessionViewModel
import app.checkout.flow.ViewStore
import app.common.ContextHelper
import app.common.TextReplacements
import app.config.ConfigCache
import app.connectivity.NetworkMonitor
import app.contentful.landing.ContentfulDynamicLandingViewModel
import app.crash.CrashReporter
import app.deeplink.DeepLinkNavigator
import app.errors.intercept.ErrorInterceptor
import app.errors2.ErrorHandler
import app.functions.BiometricViewModel
import app.functions.CameraViewModel
import app.functions.ContentfulLandingViewModel
import app.functions.LoadingViewModel
import app.functions.LoginInputState
import app.functions.OrderViewModel
import app.functions.PharmacyStatusViewModel
import app.functions.ProvinceSelector
import app.functions.SecureActionSheetViewModel
import app.functions.SettingsViewModel
import app.functions.SignInViewModel
import app.functions.ThemeViewModel
import app.images.ImageHandlerFactory
import app.listhandler.CartProductHandler
import app.listhandler.SnowplowAnalyticsTracker
import app.network.interceptors.ErrorHandlingInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.MockGraphqlInterceptor
import app.orders.OrderItems
import app.orderstate.OrderState
import app.payment.PaymentPrefs
import app.pharmacy.NoContentToOkInterceptor
import app.pharmacy.SecurityChallengeInterceptor
import app.pharmacy.refill.HppPaymentViewModel
import app.points.PointsStore
import app.sensor.LoggerConfig
import app.sensor.LoggerProxy
import app.store.StoreFactory
import app.useragent.NavigationConfig
import app.useragent.UserAgentProvider
import api.ApiClient
import api.NetworkStatusViewModel
import api.UserClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.OneTrustConfigLoader
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import com.medallia.digital.mobilesdk.MDResultCallback
import experimentation.FeatureFlagClient
import medallia.MedalliaSurvey
import onboarding.OnboardingChipCreator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pharmacy.ui.callbacks.AutoPayState
import support.BiometricCipher
import support.DeepLinkRouter
import support.DeeplinkHandler
import support.StoreTimeFormats
import support.StringGetter

// Koin module
val appModule = module {

    // Definition order in this module does not matter, because each single is built lazily on its
    // first get() and its dependencies are resolved then. Both HTTP clients share the type okhttp3.OkHttpClient,
    // so they are told apart only by name. A plain unqualified get<okhttp3.OkHttpClient>() will not resolve to
    // either of them.
    single<okhttp3.OkHttpClient>(named("httpClient")) { HttpClientFactory.httpClient(get(), get()) }
    // Takes no arguments, so building this client needs no other entry; like the client above it,
    // it can be reached only with its exact qualifier string.
    single<okhttp3.OkHttpClient>(named("akamaiHttpClient")) { HttpClientDefinition.akamaiHttpClient() }
    single<f7.f_2.a_2> { MultiStateFactory.create(get()) }
    single<u6.n_2> { AuthConfigFactory.createAuthConfig(get()) }
    // The positional named(...) form and the qualifier = named(...) form are the same lookup.
    // Because both clients share one type, swapping the two names still compiles and silently
    // hands each parameter the other client.
    single<w6.j_2> { ApiClientFactory.createApiClient(get(named("httpClient")), get(qualifier = named("akamaiHttpClient")), get(), get()) }

    single<HeaderInterceptor> { DeviceSessionFactory.getHeaderInterceptor(get()) }

    // The number of get() calls must match the called method's parameter count or the file does
    // not compile. Which entry each call returns depends only on the declared type of that
    // parameter.
    single<ErrorHandlingInterceptor> { AppVersionBinder.getErrorHandlingInterceptor(get(), get(), get()) }
    single<NavigationConfig> { NavigationDefinition.navigationConfig() }
    single<UserAgentProvider> { AppVersionInfoFactory.userAgentProvider(get(), get(), get()) }
    single<SecurityChallengeInterceptor> { ProductRepositoryFactory.createSecurityChallengeInterceptor(get()) }
    single<b00.h_2> { DefaultsDefinition.moduleTransRepo(get()) }
    single<ErrorInterceptor> { EmptyStoreDefinition.mockGraphqlInterceptor() }
    single<NoContentToOkInterceptor> { NoContentToOkInterceptorDefinition.noContentToOkInterceptor() }
    single<MockGraphqlInterceptor> { AppContextDefinition.cartViewModel(get(), get(), get()) }

    single<LoggerProxy> { LoggerDefinition.loggerConfig(get(), get()) }

    // Unlike single, a viewModel entry gives each Activity, Fragment or other ViewModelStoreOwner
    // its own instance. That instance survives configuration changes and is cleared with its
    // owner.
    viewModel<OrderViewModel> { OrderViewModelFactory.orderViewModel(get(), get()) }
    single<PointsStore> { PointsStoreFactory.pointsStore(get(), get()) }
    single<OrderItems> { OrderItemsFactory.orderItems() }
    single<OrderState> { OrderStateFactory.orderState() }
    single<PaymentPrefs> { OrderRepositoryFactory.paymentPrefs(get()) }
    single<FeatureFlagClient> { ExperimentationManagerFactory.featureFlagClient(get(), get()) }
    single<CheckoutFlow> { SessionApiFactory.checkoutContext(get()) }
    single<ViewStore> { SessionManagerFactory.storeCheckoutContext(get(), get()) }

    single<SessionViewModel> { ProfileServiceDefinition.sessionViewModel(get()) }

    // Analytics
    single<FirebaseAnalytics> { AnalyticsDefinition.firebaseAnalytics(get()) }
    viewModel<LoginInputState> { ScreenModelDefinition.loginInputState(get(), get()) }
    viewModel<ProvinceSelector> { StringGetterDefinition.countrySelector(get(), get()) }
    // Crash reporter
    single<CrashReporter> { CrashReporterDefinition.crashReporter(get(), get()) }
    // Koin keys function types by their erased class, so every one-argument function in this
    // module, from this logger down to the URI and intent adapters, shares the Function1 key and
    // is kept apart only by its qualifier. A misspelt name compiles and fails only when the lookup
    // runs.
    single<(Throwable) -> Unit>(named("CrashLogger")) { CrashReportDefinition.crashLogger(get()) }
    // This and the (Int, Any) -> String entry two lines down are both Function2 keys, so they too
    // are told apart only by name.
    single<(Throwable, String) -> Unit>(named("CrashLoggerMessage")) { ExceptionLoggingHandlerFactory.crashLoggerException(get()) }
    single<(Int) -> String>(named("StringGetter")) { ResourceProviderFactory.resourceProviderString(get()) }
    single<(Int, Any) -> String>(named("StringGetterOneArgument")) { ScopeDefinition.resourceProviderStringWithArg(get()) }
    single<(Int) -> Int>(named("IntegerGetter")) { ResourceDefinition.resourceProviderInteger(get()) }
    single<(String) -> String>(named("UriEncoder")) { UriEncodeDefinition.getUrlEncoder() }

    // Within this module only the first named client feeds this ApiClient; the second client is
    // passed only to the entry that takes both.
    single<ApiClient> { ApiServiceFactory.apiService(get(named("httpClient"))) }
    // The explicit type argument pins the first lookup to the ApiClient entry above, while the
    // second argument is resolved from the parameter type as usual.
    single<UserClient> { UserClientFactory.userClient(get<ApiClient>(), get()) }

    single<ErrorHandler> { CrashLoggerFactory.errorHandler(get(), get(), get()) }

    // Converter factory
    single<retrofit2.Converter.Factory> { ConverterFactory.getConverterFactory(get(), get()) }

    // JSON parsing
    single<com.squareup.moshi.Moshi> { JsonParserFactory.getMoshi() }
    single<BigDecimalAdapter> { BigDecimalAdapterFactory.provideBigDecimalAdapter(get()) }

    // A view model's dependencies are resolved when an owner first asks for it. A parameter type
    // that no loaded module defines therefore fails at that moment, not when the module is loaded.
    viewModel<OrderBottomSheetViewModel> { DefaultStoreFactory.orderBottomSheetViewModel(get(), get(), get(), get(), get(), get()) }
    single<PointsRepository> { CheckoutServiceDefinition.pointsRepository(get(), get()) }

    single<SduiRepo> { CrashLoggerRepoDefinition.cartSduiRepoAdapter(get()) }
    single<SduiCache> { RepoFactory.instance(get(), get()) }

    single<PreferenceStore> { ApiClientDefinition.userPreferenceRepository(get(), get()) }

    // ViewModels
    viewModel<CameraViewModel> { HomeViewModelDefinition.cameraViewModel(get(), get()) }
    viewModel<CartViewModel> { CartViewModelDefinition.cartViewModel(get(), get()) }
    viewModel<ThemeViewModel> { ProfileViewModelDefinition.themeViewModel(get(), get(), get(), get(), get(), get()) }
    // As a factory, each request builds a fresh RefillResourceSource with its three lookups done
    // again. Any singles among those dependencies are still shared.
    factory<RefillResourceSource> {RefillDefinition.refillResourceSource(get(), get(), get())  }
    viewModel<PhxViewModel> { PhxViewModelDefinition.phxViewModel(get(), get(), get(), get()) }

    single<StoreTimeFormats> { ConstantsFactory.getDateTimeZone(get()) }

    // Also built per request; Koin never caches this helper or the resolver below.
    factory<ContextHelper> { ContextHelperFactory.getContextHelper(get(), get()) }
    factory<ActionResolver> { UriEncoderDefinition.actionResolver() }

    single<DeepLinkNavigator> { SyncManagerDefinition.deepLinkManager(get(), get(), get(), get(), get()) }
    // This is the only function entry without a qualifier. Koin cannot see generic parameters, so
    // an unqualified lookup of any one-argument function type resolves to this instance.
    single<(String) -> Unit> { RefreshTokenDefinition.refreshToken() }
    single<SessionRefreshManager> { DatabaseDefinition.sessionRefreshManager(get(), get(), get()) }

    single<androidx.core.app.NotificationManagerCompat> { CompatNotificationManagerFactory.notificationManagerCompat(get(), get()) }
    // A new builder per request keeps options set for one notification from leaking into the next.
    // The manager on the line above is shared.
    factory<androidx.core.app.NotificationCompat.Builder> { NotificationBuilderFactory.notificationBuilder(get()) }
    // Another one-argument function, kept apart from the others only by its name.
    single<(String) -> String>(named("PhoneFormatter")) { PhoneNumberFormatterProvider.phoneFormatter(get(), get(), get()) }

    single<DeepLinkRouter> { NavigationDependenciesFactory.getDeepLinkDispatcher(get(), get(), get()) }
    single<DeeplinkHandler> { CrashReporterFactory.deeplinkHandler(get(), get()) }

    // This String-to-Uri adapter and the Uri-to-Intent adapter below it can be chained by a
    // consumer that asks for both names. Both are singles, so the same function objects are handed
    // out every time.
    single<(String) -> Uri>(named("UriParser")) { ConstantObjectDefinition.cartSduiRepoUriFactoryAdapter(get()) }
    single<(Uri) -> Intent>(named("IntentFactory")) { IntentFactoryDefinition.intentFactoryAdapter() }

    // ViewModels
    viewModel<AccountViewModel> { CheckoutViewModelDefinition.accountViewModel(get(), get()) }

    // Services
    single<FirebaseConfigManager> { ConfigRepositoryDefinition.remoteConfigRepositoryImpl(get(), get(), get(), get()) }
    single<hj.e_2> { FirebaseDefinition.googleApiClient(get()) }
    viewModel<AppUpdateViewModel> { CartDefinition.appUpdateViewModel(get(), get(), get(), get()) }

    single<PushNotificationService> { PushServiceDefinition.locationService(get(), get(), get(), get()) }
    single<NetworkMonitor> { SubscriptionServiceFactory.getNetworkMonitor(get()) }

    // Takes six dependencies; any single among them that has not been used yet is built at this
    // point, the first time an owner creates this view model.
    viewModel<AppViewModel> { AppViewModelDefinition.viewModelImpl(get(), get(), get(), get(), get(),get()) }
    single<StoreFactory> { StoreProviderDefinition.provideStoreFactory(get()) }
    single<TextReplacements> { ContextHolderDefinition.textReplacements(get(),get(), get()) }

    viewModel<NetworkStatusViewModel> { SessionDefinition.networkStatusViewModel(get(), get(), get()) }

    single<RepositoryObservables> { PharmacyRepoDefinition.repoObservables(get(), get(), get(), get()) }

    // A bare String is a common type, so the name is the whole identity of this value; callers
    // need get<String>(named("VersionNumber")).
    single<String>(named("VersionNumber")) { VersionDefinition.versionNumber(get()) }

    viewModel<LoadingViewModel> { OrderViewModelDefinition.loadingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<BiometricViewModel> { ContextViewModelFactory.biometricHelper(get()) }
    // SchedulerProvider
    single<SchedulerProvider> { SchedulerProviderDefinition.schedulerProvider() }

    viewModel<ContentfulDynamicLandingViewModel> { DependenciesViewModelFactory.contentfulDynamicLandingViewModel(get(), get(), get(), get()) }
    single<CartApi> { EncryptedPrefsFactory.cartApi(get(),get()) }
    single<AppRepository> { RepositoryFactory.appRepository(get(), get(), get()) }
    viewModel<ContentfulLandingViewModel> { PresenterFactory.contentfulLandingViewModel(get(), get(), get()) }

    single<ConfigCache> { ConfigCacheFactory.getSduiRepo( get()) }
    single<OnboardingChipCreator> { EmptyPayloadDefinition.onboardingChipCreator() }
    single<CatalogSduiRepoAdapter> { AuthClientDefinition.catalogSduiRepoAdapter(get()) }

    single<MedalliaSurvey> { ModuleDefinition.medalliaSurvey() }
    // Two entries share the MDResultCallback type and differ only by name. Both are factories, so
    // each request yields a new callback object.
    factory<MDResultCallback>(named("initCallback")) { EventTrackerDefinition.initCallback() }
    // Unlike the init callback, this one takes two dependencies, and they are looked up again on
    // every request.
    factory<MDResultCallback>(named("showFormCallback")) { MedalliaAnalyticsDefinition.showFormCallback(get(), get()) }
    single<ImageHandlerFactory> { StorageDefinition.imageHandlerFactory(get()) }
    single<AutoPayState> { ServiceDefinition.autoPayState(get(), get()) }
    viewModel<HppPaymentViewModel> { HppPaymentDefinition.hppPaymentViewModel(get(), get()) }
    viewModel<PharmacyStatusViewModel> { PharmacyViewModelDefinition.pharmacyViewModel() }
    single<ActionListener> { CacheFactory.pharmacyActionListener() }
    single<BiometricCipher> { LoggerFactory.biometricCipher(get()) }


    // Each owner gets its own instance of this view model, while the singles it receives are
    // shared with the rest of the app.
    viewModel<SignInViewModel> { LoginViewModelDefinition.signInViewModel(get(), get(), get(), get(), get(), get()) }

    single<LoggerConfig> { CrashLoggerDefinition.loggerConfig(get(), get()) }
    single<ActivityResultHandler> { ActivityResultDefinition.activityResultHandler(get()) }

    viewModel<SecureActionSheetViewModel> { CacheDefinition.secureActionSheetProviderImpl(get(), get()) }
    // This single is a different key from the (Int) -> String entry named "StringGetter" above,
    // because the type differs; requesting one never returns the other.
    single<StringGetter> { StringGetterWithLoggerDefinition.stringGetter(get()) }
    single<OneTrustConfigLoader> { CrashLoggerRepositoryFactory.provideOnetrustConfigLoadUseCase(get()) }

    // Cart product handler
    single<CartProductHandler> { ProfileUseCaseFactory.provideAddToCartHandler(get(), get(), get(), get(), get(), get(), get()) }

    // Takes no arguments. As a single, it is built on the first request only, and that same
    // tracker serves every later caller.
    single<SnowplowAnalyticsTracker> { AuthServiceFactory.getTracker() }

    // Its two dependencies are resolved when an owner first requests this view model, and again
    // for each new owner.
    viewModel<SettingsViewModel> { SettingsViewModelDefinition.settingsViewModel(get(), get()) }
}
