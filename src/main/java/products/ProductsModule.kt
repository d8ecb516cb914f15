package products

import api.AddressRepository
import api.Environments
import api.LoyaltyService
import api.ReviewQueryApi
import api.createService
import app.di5.AppModuleInit
import app.di5.MqFactory
import app.di6.CompositeServiceDefinition
import app.di6.ContextFactoryDefinition
import app.di6.EmptyViewModelDefinition
import app.di6.FacetViewModelDefinition
import app.di6.PdpOffersViewModelDefinition
import app.di6.ProductListFactory
import app.di6.ReviewReportViewModelDefinition
import app.di6.FlagReviewViewModelDefinition
import app.di6.SingleFactoryDefinition
import app.holder.ClientConfigPair
import app.productlist.FlagReviewViewModel
import app.productlist.FacetViewModel
import app.productlist.FacetsViewModel
import app.productlist.ImageGalleryViewModel
import app.productlist.PdpOffersViewModel
import app.productlist.PdpOfferLabelsViewModel
import app.productlist.ReviewReportViewModel
import app.productlist.ScreenAnalyticsViewModel
import app.productlist.ShopHomeViewModel
import app.di5.Option
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import org.koin.core.qualifier.named
import app.di6.DashboardViewModelDefinition
import app.shop.ShopRepository
import app.state.StateHolder
import app.ui.adapters.ImageSliderPagerAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.di6.LoggedViewModelDefinition
import app.di6.StoreFactory
import app.productlist.SubCategoryViewModel
import app.productlist.DepartmentViewModel
import app.productlist.ContactFormViewModel
import app.productlist.BrandListViewModel
import app.di6.ProductStockViewModelDefinition
import app.productlist.ProductStockViewModel
import com.allelin.sdui.sdk.core.network.response.HeliosResponseAdapterFactory
import com.allelin.sdui.sdk.insiders.api.PlacesApiConfig
import com.allelin.sdui.sdk.insiders.api.PlacesInterceptor
import com.allelin.sdui.sdk.insiders.api.services.PlacesService
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Product lists, product details and reviews. */
val productsModule = module {
    factory<ImageSliderPagerAdapter>(definition = ContextFactoryDefinition)
    viewModel { ImageGalleryViewModel() }
    viewModel<PdpOffersViewModel>(definition = PdpOffersViewModelDefinition)
    viewModel<PdpOfferLabelsViewModel>(definition = EmptyViewModelDefinition)
    viewModel<ReviewReportViewModel>(definition = ReviewReportViewModelDefinition)
    // The report-a-review form; its parameter is the review's id.
    viewModel<FlagReviewViewModel>(definition = FlagReviewViewModelDefinition)
    single<ClientConfigPair>(definition = SingleFactoryDefinition)
    // The product page's ask-a-specialist form.
    viewModel { ContactFormViewModel(get(), get(named("StringGetter"))) }
    viewModel<FacetViewModel>(definition = FacetViewModelDefinition)
    viewModel<FacetsViewModel>(definition = ProductListFactory)
    viewModel { ScreenAnalyticsViewModel() }
    // The shop tab's front page; its parameter is the deep link's analytics data, or null.
    viewModel { params ->
        val deeplinkData = params.getOrNull<DeeplinkAnalyticsData>()
        ShopHomeViewModel(
            get(), get(named("CrashLogger")),
            if (deeplinkData == null) Option.None else Option.Some(deeplinkData),
            get(), get()
        )
    }
    // A shop department's screen; its parameters are the department's id and name.
    viewModel<DepartmentViewModel>(definition = LoggedViewModelDefinition)
    viewModel<SubCategoryViewModel>(definition = StoreFactory)
    // The all-brands list.
    viewModel { BrandListViewModel(shopRepository = get()) }
    // A product's stock at the chosen store; its parameter is the product's code.
    viewModel<ProductStockViewModel>(definition = ProductStockViewModelDefinition)
    // The find-in-store screen; its parameter is the product's code.
    viewModel { params -> viewmodel.FindInStoreViewModel(params.get(), get(), get(), get()) }
    // Its address search: the places service of the environment (the stand-in server's when the setting gives one),
    // with the places key of the manifest, as the server-driven SDK's in-store module builds it.
    single {
        val client = OkHttpClient.Builder().addInterceptor(PlacesInterceptor(PlacesApiConfig(androidContext()).apiKey)).build()
        PlacesRepository(
            Retrofit.Builder().baseUrl(Environments.current().baseUrl(PlacesApiConfig.BASE_URL)).client(client)
                .addCallAdapterFactory(HeliosResponseAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create().asLenient())
                .build().create(PlacesService::class.java)
        )
    }
    // A category's or a search's product list; its parameter is the list's input data.
    viewModel { params -> viewmodel.ProductListViewModel(params.get(), get(), get(), get(named("StringGetter"))) }
    // The product page; its parameter is the page's arguments.
    viewModel { params -> app.productlist.BeautyProductDetailViewModel(params.get(), get(), get(), get(named("StringGetter"))) }
    // The product's reviews (the product page's summary and the all-reviews page) and the reviews service's calls.
    viewModel<app.productlist.RatingAndReviewsViewModel>(definition = app.di6.CartSummaryFactory)
    factory { app.holder.ReviewQuery(get(), get(named("StringGetter"))) }
    factory { app.holder.ReviewVoteUseCase(get(), get()) }
    // The review images' viewer (its review card read through the shop repository's reviews service).
    viewModel<app.productlist.ReviewsImageModalViewModel>(definition = app.di6.ReviewsImageModalViewModelDefinition)
    // The try-on screen; its parameters are the before/after switch, the shades, the product's name and its view data.
    viewModel<app.productlist.BeautyTryOnViewModel>(definition = app.di6.TryOnFactory)
    factory<app.holder.ClientHolder>(definition = app.di6.ServiceFactoryDefinition)
    // How long ago a review was posted (the review cards).
    single<support.StringGetter>(definition = app.di5.StringGetterWithLoggerDefinition)
    // The shop repository and the services it takes; the profile and GraphQL client holders.
    single<ReviewQueryApi> { createService(ReviewQueryApi::class.java, Environments.current().baseUrl()) }
    single<AddressRepository> { AddressRepository(get()) }
    single<LoyaltyService>(definition = CompositeServiceDefinition)
    single<StateHolder>(definition = MqFactory.INSTANCE)
    AppModuleInit(this)
    single<ShopRepository>(definition = DashboardViewModelDefinition)
}
