package core

import android.content.Intent
import android.net.Uri
import api.NetworkStatusViewModel
import app.activityresult.ActivityResultViewModel
import app.common.TextReplacements
import app.di11.DefaultComponentProvider
import app.deeplink.DeepLinkNavigator
import app.di5.CartViewModelDefinition
import app.di5.ConstantsFactory
import app.di5.ContextHolderDefinition
import app.di5.CrashReporterFactory
import app.di5.HomeViewModelDefinition
import app.di5.IntentFactoryDefinition
import app.di5.NavigationDependenciesFactory
import app.di5.OrderViewModelDefinition
import app.di5.PhoneNumberFormatterProvider
import app.di5.ProfileUseCaseFactory
import app.di5.ResourceDefinition
import app.di5.ResourceProviderFactory
import app.di5.SessionDefinition
import app.di5.SyncManagerDefinition
import app.di5.UriEncodeDefinition
import app.di5.UriEncoderDefinition
import app.di5.UriParser
import app.di5.VersionDefinition
import app.di6.SplashFactory
import app.environment.AppEnvironment
import app.functions.ActivityArgsViewModel
import app.functions.LoadingViewModel
import app.functions.ProvinceSelector
import app.listhandler.CartProductHandler
import app.webview.ActionResolver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import productdetails.ProductDetailsData
import steps.StepProgressViewModel
import support.DeepLinkRouter
import support.DeeplinkHandler
import support.StoreTimeFormats
import app.activityresult.AppUpdateViewModel
import app.di5.CartDefinition
import app.activityresult.AccountViewModel
import app.di5.CheckoutViewModelDefinition
import app.productlist.WaitingRoomViewModel

/**
 * App-wide helpers. Function types are keyed by their class alone (Function1, Function2, ...), so
 * each of them is told apart by its name.
 */
val coreModule = module {
    single<(Int) -> String>(named("StringGetter")) { ResourceProviderFactory(this, it) }
    single<(String) -> String>(named("UriEncoder"), definition = UriEncodeDefinition)
    single<(String) -> String>(named("PhoneFormatter"), definition = PhoneNumberFormatterProvider.INSTANCE)
    single<(String) -> Uri>(named("UriParser")) { UriParser }
    single<(String) -> Intent>(named("IntentFactory"), definition = IntentFactoryDefinition)
    single<String>(named("VersionNumber"), definition = VersionDefinition)
    single<StoreTimeFormats> { ConstantsFactory(this, it) }
    single<(Int) -> Int>(named("IntegerGetter"), definition = ResourceDefinition)
    // A string resource with one format argument.
    single<(Int, Any) -> String>(named("StringGetterOneArgument")) {
        val context = androidContext()
        val getter: (Int, Any) -> String = { id, argument -> context.getString(id, argument) }
        getter
    }
    single<AppEnvironment> { DefaultComponentProvider(this, it) as AppEnvironment }
    single<TextReplacements>(definition = ContextHolderDefinition)
    factory<ActionResolver>(definition = UriEncoderDefinition)
    // The province picker of each dropdown that shows one.
    factory<ProvinceSelector> { ProvinceSelector(get(named("StringGetter"))) }
    // The splash's state: a new one for each splash screen.
    factory<ProductDetailsData>(definition = SplashFactory)
    // The step progress bar's state: a new one for each bar.
    factory { StepProgressViewModel() }
    // Activity-scoped: the results and arguments that the activities hand to their fragments.
    viewModel<ActivityResultViewModel>(definition = CartViewModelDefinition.instance)
    viewModel<ActivityArgsViewModel>(definition = HomeViewModelDefinition.instance)
    // The activities' loading spinner and background, which their screens switch.
    viewModel<LoadingViewModel>(definition = OrderViewModelDefinition)
    // MainActivity's connectivity state, which its network receiver reports.
    viewModel<NetworkStatusViewModel>(definition = SessionDefinition)
    // Links: the router opens other apps and their store pages, the handler turns a link into a
    // destination, and the navigator takes the activity that it is started with there.
    single<DeepLinkRouter>(definition = NavigationDependenciesFactory)
    single<DeepLinkNavigator>(definition = SyncManagerDefinition)
    single<DeeplinkHandler>(definition = CrashReporterFactory)
    // The server-driven screens' cart actions.
    single<CartProductHandler>(definition = ProfileUseCaseFactory)
    // The update-required screen's button and message.
    factory<AppUpdateViewModel>(definition = CartDefinition.instance)
    // MainActivity's start-up state: the waiting room's flag from the remote config's policy.
    viewModel<AccountViewModel> { CheckoutViewModelDefinition.instance(this, it) as AccountViewModel }
    viewModel { WaitingRoomViewModel(get(), get(), get()) }
}
