/*
 * Registers the app's Koin definitions in one module, held in a static field so Java code can load
 * it into the Koin container. There are three kinds of entries. A factory entry builds a fresh
 * object on every request. A single entry builds one instance on first use and hands that same
 * instance to every later request. A viewModel entry is built through Koin's Android ViewModel
 * support, so the instance is kept in the requesting owner's ViewModelStore. Arguments filled by
 * get() come from other definitions in the container, while params.get() takes values the caller
 * passes at injection time, usually a dashboard view model or a page context.
 */
package app.di6

import app.ui.adapters.ImageSliderPagerAdapter
import api.AddressRepository
import api.CompositeService
import api.PatientRepository
import api.ServiceImpl
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
import app.holder.AdRequestFactory
import holder.PairFactory
import holder.ReviewQueryFactory
import holder.ServiceFactory
import holder.SingleFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import payment.PaymentViewModel
import productlist.*
import recommendations.ProductRecommendations
import app.account.session.CartRepository
import app.shop.ShopRepository
import shop.ShopSettings

/**
 * Because this is a Kotlin object, the module block runs once, on first access, and every later
 * load of the module reuses that same Module with the same definitions.
 */
object AppModule {

    /**
     * Makes diModule a static field on AppModule, so Java code reads it as AppModule.diModule
     * instead of going through the object's instance.
     */
    @JvmField
    val diModule: Module = module {
        // Each request builds a new view model. Only dashboardViewModel comes from the caller, so
        // the request must pass it as a parameter. Every other argument is resolved by the
        // declared type of its constructor parameter, so the argument name plays no part in
        // choosing a definition.
        factory { params ->
            ProductListViewModel(
                shopRepository = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                repository = get(),
                shopSettings = get(),
                sessionManager = get(),
                dashboardViewModel = params.get()
            )
        }

        // Unlike the view models around it, this one takes a page context from the caller instead
        // of a dashboard view model.
        factory { params ->
            PlpViewModel(
                pageContext = params.get(),
                repository = get(),
                shopSettings = get()
            )
        }

        factory { params ->
            FacetViewModel(
                shopRepository = get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                ui = get(),
                dashboardViewModel = params.get(),
                repository = get()
            )
        }

        factory { params ->
            FacetsViewModel(
                shopRepository = get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                dashboardViewModel = params.get(),
                repository = get()
            )
        }

        // Kotlin evaluates named arguments in the order they are written, so dashboardViewModel is
        // taken from the caller's parameters before pageContext. The caller must supply both
        // values.
        factory { params ->
            SortViewModel2(
                dashboardViewModel = params.get(),
                pageContext = params.get(),
                repository = get(),
                dashboardNav = get(),
                storeRepository = get(),
                productListOrchestrator = get(),
                shopRepository = get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                dxpPageConfigProvider = get()
            )
        }

        // Needs only the caller's dashboard view model. Route manager, session and environment all
        // come from the container.
        factory { params ->
            SubCategoryViewModel(
                dashboardViewModel = params.get(),
                shopRepository = get(),
                routeManager = get(),
                session = get(),
                appEnvironment = get()
            )
        }

        // As a single, this is created on first request and then shared, so every consumer sees
        // the same instance and any state it keeps.
        single {
            AddressRepository(
                client = get(),
                store = get(),
                analytics = get()
            )
        }

        // Any constructor parameter typed PatientRepository receives the one shared instance
        // defined below. Building this service first therefore also creates that repository.
        single {
            CompositeService(
                sessionStore = get(),
                patientRepository = get()
            )
        }

        // Because singles are created lazily, declaring this after CompositeService is fine:
        // resolution happens when the first consumer asks, not in declaration order.
        single {
            PatientRepository(
                repository = get(),
                sessionStore = get()
            )
        }

        // Requesting this single first creates a chain of first-use builds: it needs a
        // ShopRepository-typed argument, and the ShopRepository single in turn needs its own
        // patient repository dependency.
        single {
            ServiceImpl(
                shopRepository = get(),
                client = get(),
                store = get()
            )
        }

        // A single, so every shopRepository argument typed as this class across the module gets
        // this one instance.
        single {
            ShopRepository(
                client = get(),
                session = get(),
                patientRepository = get(),
                appEnvironment = get()
            )
        }

        // A single, so any constructor parameter typed CartRepository gets the same instance.
        // Whatever cart state it holds is therefore shared between every view model that receives
        // it.
        single {
            CartRepository(
                cartService = get(),
                preferenceStore = get(),
                schedulerProvider = get(),
                sessionManager = get()
            )
        }

        // Built once from a preference store resolved from the container, then shared by every
        // consumer that asks for ShopSettings.
        single {
            ShopSettings(pref = get())
        }

        // crashLogger is looked up with the "CrashLogger" qualifier. Only a definition registered
        // under that exact name, with a matching type, satisfies it, and an unqualified definition
        // of the same type is not used.
        single {
            NextGenAdsRepo(
                patientRepository = get(),
                sessionManager = get(),
                shopRepository = get(),
                trackingManager = get(),
                crashLogger = get(named("CrashLogger"))
            )
        }

        // Registered through Koin's viewModel DSL, so when it is retrieved with Koin's Android
        // view model APIs the instance lives in the owner's ViewModelStore and survives
        // configuration changes. It takes no caller parameters.
        viewModel {
            BrandListViewModel(shopRepository = get())
        }

        factory { params ->
            AddressSelectionViewModel(
                pageContext = params.get(),
                shopRepository = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get()
            )
        }

        // Each product detail screen gets its own instance, tied to the page context the caller
        // passes.
        factory { params ->
            BeautyProductDetailViewModel(
                pageContext = params.get(),
                pdpOffersOrchestrator = get(),
                repository = get()
            )
        }

        factory {
            ProductStockViewModel(
                shopRepository = get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get()
            )
        }

        // Arguments here are positional. The first comes from the caller's parameters, and the
        // second and third are resolved from the container by the types of the constructor's
        // second and third parameters.
        factory { params ->
            ImageSliderPagerAdapter(
                params.get(),
                get(),
                get()
            )
        }

        factory { params ->
            OrderConfirmationViewModel(
                dashboardViewModel = params.get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get()
            )
        }

        factory { params ->
            DeliveryModeViewModel(
                dashboardViewModel = params.get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get()
            )
        }

        // it is the same parameters holder that other entries name params, so dashboardViewModel
        // still comes from the caller.
        factory {
            GiftViewModel(
                dashboardViewModel = it.get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get()
            )
        }

        // Combines two caller values, dashboardViewModel then pageContext, with container-resolved
        // collaborators, including whatever is registered for the cart repository and feature flag
        // types.
        factory { params ->
            CheckoutViewModel(
                dashboardViewModel = params.get(),
                pageContext = params.get(),
                cartRepository = get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get(),
                cdpMiniCartManager = get(),
                featureFlagProvider = get()
            )
        }

        factory { params ->
            ProductTierViewModel(
                dashboardViewModel = params.get(),
                pageContext = params.get(),
                repository = get(),
                cdpMiniCartManager = get(),
                cartRepository = get()
            )
        }

        factory { params ->
            AddressViewModel(
                dashboardViewModel = params.get(),
                shopRepository = get()
            )
        }

        // Needs no caller parameters, so it can be requested without passing any values.
        factory {
            AddressFormViewModel(
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get(),
                cartRepository = get()
            )
        }

        // city and devicePlatform are resolved from the container by type, so definitions of those
        // types must exist when this view model is first built.
        factory { params ->
            HppPaymentViewModel(
                pageContext = params.get(),
                city = get(),
                devicePlatform = get(),
                shopRepository = get(),
                shopSettings = get(),
                cartRepository = get()
            )
        }

        factory { params ->
            ChoosePaymentViewModel(
                pageContext = params.get(),
                repository = get(),
                cartRepository = get()
            )
        }

        factory { params ->
            BeautyTryOnViewModel(
                dashboardViewModel = params.get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get()
            )
        }

        // A single: the first request builds it, and later requests share it together with any
        // recommendation state it keeps.
        single {
            ProductRecommendations(
                sessionManager = get(),
                schedulerProvider = get()
            )
        }

        factory { params ->
            SignInViewModel(
                schedulerProvider = get(),
                repository = get(),
                prefs = get(),
                site = get()
            )
        }

        factory { params ->
            ShopHomeViewModel(
                appEnvironment = get(),
                shopSettings = get(),
                featureFlagProvider = get(),
                schedulerProvider = get(),
                dashboardNav = get(),
                sessionManager = get(),
                shopRepository = get(),
                dashboardViewModel = params.get(),
                repository = get(),
                patientRepository = get(),
                appFlyerHelper = get(),
                authFlowNavigationManager = get()
            )
        }

        // Only pageContext is supplied by the caller. The cart hub and scheduler come from the
        // container.
        factory { params ->
            DepartmentViewModel(
                pageContext = params.get(),
                repository = get(),
                shopRepository = get(),
                schedulerProvider = get(),
                appEnvironment = get(),
                standaloneCartHub = get()
            )
        }

        factory { params ->
            PdpOfferLabelsViewModel(
                pageContext = params.get(),
                sessionManager = get(),
                promotionRepository = get(),
                recommendationRepository = get(),
                analytics = get(),
                schedulerProvider = get(),
                dxpPageConfigProvider = get(),
                shopRepository = get()
            )
        }

        factory { params ->
            PdpOffersViewModel(
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                dashboardViewModel = params.get(),
                pageContext = params.get(),
                promotionRepository = get(),
                dxpPageConfigProvider = get()
            )
        }

        // Has no constructor dependencies. It is registered as a viewModel so the instance is held
        // in the owner's ViewModelStore.
        viewModel {
            ScreenAnalyticsViewModel()
        }

        viewModel {
            ImageGalleryViewModel()
        }

        // storeSearchManagerFactory uses the "StringGetter" qualifier. LoginViewModel below looks
        // up an argument of that name without a qualifier, so the two can resolve to different
        // definitions.
        viewModel {
            ContactFormViewModel(
                shopRepository = get(),
                storeSearchManagerFactory = get(named("StringGetter"))
            )
        }

        viewModel {
            WaitingRoomViewModel(
                repository = get(),
                preferenceStore = get(),
                appEnvironment = get()
            )
        }

        // A new query factory is built per request, bound to the page context the caller passes.
        factory { params ->
            ReviewQueryFactory(
                repository = get(),
                schedulerProvider = get(),
                pageContext = params.get()
            )
        }

        // Built fresh each time from the environment and analytics definitions. It takes no caller
        // values.
        factory {
            ServiceFactory(
                appEnvironment = get(),
                analytics = get()
            )
        }

        factory {
            PairFactory(
                reviewsRepo = get(),
                repository = get(),
                schedulerProvider = get()
            )
        }

        factory {
            AdRequestFactory(
                preferenceStore = get(),
                appEnvironment = get()
            )
        }

        // viewRate comes from the caller and the remaining collaborators come from the container.
        factory { params ->
            RyViewModel(
                viewRate = params.get(),
                bvApi = get(),
                repository = get(),
                schedulerProvider = get()
            )
        }

        // The caller must supply four values: imageUrl, productId, isBazeerveReviews and
        // bvImageUrl. They are taken in the order written, and the types and order in which the
        // caller passes them decide which argument each fills.
        factory { params ->
            CwViewModel(
                reviewsRepo = get(),
                schedulerProvider = get(),
                imageUrl = params.get(),
                productId = params.get(),
                isBazeerveReviews = params.get(),
                bvImageUrl = params.get()
            )
        }

        // Registered as a single, so one instance is created on first request and shared
        // afterwards.
        single {
            SingleFactory(
                appEnvironment = get(),
                standaloneCartHub = get(),
                cartService = get()
            )
        }

        factory { params ->
            OvViewModel(
                reviewRepo = get(),
                bvApi = get(),
                repository = get(),
                schedulerProvider = get()
            )
        }

        // pageContext here is resolved from the container with get(), not from caller parameters,
        // so a page context definition must be registered for this to build.
        factory {
            CartSummary(
                ui = get(),
                sessionStore = get(),
                cartService = get(),
                cartRepository = get(),
                schedulerProvider = get(),
                pageContext = get()
            )
        }

        factory {
            AddressSearchViewModel(shopRepository = get())
        }

        // Only dashboardViewModel comes from the caller. Scheduler, repositories, analytics and
        // configuration are container lookups.
        factory { params ->
            ProductDetailViewModel(
                dashboardViewModel = params.get(),
                schedulerProvider = get(),
                shopRepository = get(),
                cartRepository = get(),
                analytics = get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get()
            )
        }

        // A new payment view model is built per request, bound to the caller's page context. It
        // shares whatever single instances match its other parameter types.
        factory { params ->
            PaymentViewModel(
                pageContext = params.get(),
                repository = get(),
                shopRepository = get(),
                pref = get(),
                appFlyerHelper = get(),
                appEnvironment = get(),
                shopSettings = get(),
                promotionsConfigProvider = get(),
                tiaPayHelper = get(),
                cartRepository = get()
            )
        }

        factory { params ->
            PromoViewModel(
                dashboardViewModel = params.get(),
                pageContext = params.get(),
                shopSettings = get(),
                appEnvironment = get(),
                promotionsConfigProvider = get(),
                schedulerProvider = get(),
                repository = get(),
                session = get()
            )
        }

        // Three values come from the caller, in written order: dashboardViewModel,
        // cartSummaryViewModel, and then pageContext after several container lookups.
        factory { params ->
            LoginViewModel(
                dashboardViewModel = params.get(),
                cartSummaryViewModel = params.get(),
                repository = get(),
                schedulerProvider = get(),
                patientRepository = get(),
                storeSearchManagerFactory = get(),
                pageContext = params.get(),
                shopSettings = get(),
                analytics = get(),
            )
        }
    }
}
