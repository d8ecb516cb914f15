package network

import app.di11.EmptyRepositoryProvider
import app.di11.ServiceClientProvider
import com.apollographql.apollo.ApolloClient
import app.di5.NoContentToOkInterceptorDefinition
import app.di5.AppContextDefinition
import api.BeautyApi
import api.CartApi
import api.Environments
import api.PcidProfileApi
import api.PcidProfileRepository
import api.PcidTokenApi
import api.PcidTokenRepository
import api.ApiClient
import api.PcoLoyaltyApi
import api.PowerReviewsApiFactory
import api.ReviewApi
import api.createService
import app.crash.CrashData
import app.di5.AppVersionBinder
import app.di5.AppVersionInfoFactory
import app.di5.NmServiceFactory
import app.di5.CrashLoggerFactory
import app.di7.ApiDefinition
import app.di7.StoreDefinition
import app.errors2.ErrorHandler
import app.network.interceptors.ErrorHandlingInterceptor
import app.pharmacy.PharmacyApi
import app.useragent.UserAgentSource
import app.di5.BigDecimalAdapterFactory
import app.di5.ConverterFactory
import app.di5.JsonParserFactory
import app.network.interceptors.MockGraphqlInterceptor
import app.network.interceptors.RequestIdInterceptor
import app.pharmacy.NoContentToOkInterceptor
import app.pharmacy.SecurityChallengeInterceptor
import app.di5.ProductRepositoryFactory
import app.useragent.UserAgentProvider
import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Converter
import api.BeautySduiApi
import api.SduiApiDefinition
import api.UserClient
import app.di5.NmWrapperFactory

/** HTTP clients, their interceptors and the GraphQL client. */
val networkModule = module {
    single<MockGraphqlInterceptor>(definition = AppContextDefinition)
    // JSON: the one Moshi of the app, with its own adapters, and Retrofit's converter over it.
    single<BigDecimalAdapter>(definition = BigDecimalAdapterFactory)
    single<Moshi>(definition = JsonParserFactory.INSTANCE)
    single<Converter.Factory>(definition = ConverterFactory.INSTANCE)
    single<UserAgentProvider>(definition = AppVersionInfoFactory.INSTANCE)
    single<RequestIdInterceptor> { EmptyRepositoryProvider(this, it) as RequestIdInterceptor }
    single<NoContentToOkInterceptor>(definition = NoContentToOkInterceptorDefinition)
    // Failures: a failed host lookup is reported and answered as a 500, an error that no call
    // handles goes to the crash log.
    single<UserAgentSource> { UserAgentSource(get<(CrashData) -> Unit>(named("CrashLogger"))) }
    single<ErrorHandlingInterceptor>(definition = AppVersionBinder.INSTANCE)
    single<ErrorHandler>(definition = CrashLoggerFactory.INSTANCE)
    // A pharmacy call refused for want of a valid security answer (412) opens the security challenge.
    single<SecurityChallengeInterceptor>(definition = ProductRepositoryFactory)
    // The REST clients: the services' own and the sign-in profile's.
    val client: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> OkHttpClient = {
        OkHttpClient.Builder()
            .addInterceptor(get<ErrorHandlingInterceptor>())
            .addInterceptor(get<SecurityChallengeInterceptor>())
            .addInterceptor(get<NoContentToOkInterceptor>())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
    single<OkHttpClient>(named("httpClient"), definition = client)
    single<OkHttpClient>(named("akamaiHttpClient"), definition = client)
    // The services, against the environment's base URL; their calls answer as ApiResponse.
    single<PharmacyApi> { createService(PharmacyApi::class.java, Environments.current().baseUrl()) }
    single<PcoLoyaltyApi> { createService(PcoLoyaltyApi::class.java, Environments.current().baseUrl()) }
    single<ApiClient>(definition = NmServiceFactory.INSTANCE)
    single<BeautyApi> { createService(BeautyApi::class.java, Environments.current().baseUrl()) }
    single<BeautySduiApi>(definition = SduiApiDefinition)
    single<UserClient>(definition = NmWrapperFactory.INSTANCE)
    single<CartApi> { createService(CartApi::class.java, Environments.current().baseUrl()) }
    single<PcidTokenApi>(definition = api.PcidApiDefinition)
    single<PcidProfileApi>(definition = api.AkamaiPcidApiDefinition)
    single<ReviewApi>(definition = PowerReviewsApiFactory)
    single<PcidTokenRepository>(definition = StoreDefinition)
    single<PcidProfileRepository>(definition = ApiDefinition)
    // GraphQL: the content queries' client, each request tagged with its own id.
    single<OkHttpClient>(named("apolloHttpClient")) {
        OkHttpClient.Builder()
            .addInterceptor(get<ErrorHandlingInterceptor>())
            .addInterceptor(get<RequestIdInterceptor>())
            .build()
    }
    single<ApolloClient> { ServiceClientProvider(this, it) as ApolloClient }
}
