package network

import app.di11.EmptyRepositoryProvider
import app.di5.AnalyticsDefinition3
import app.di5.AppContextDefinition
import app.di5.AppVersionInfoFactory
import app.di5.BigDecimalAdapterFactory
import app.di5.ConverterFactory
import app.di5.JsonParserFactory
import app.network.interceptors.MockGraphqlInterceptor
import app.network.interceptors.RequestIdInterceptor
import app.pharmacy.NoContentToOkInterceptor
import app.useragent.UserAgentProvider
import com.allelin.shoppersdrugmart.app.network.adapter.BigDecimalAdapter
import com.squareup.moshi.Moshi
import org.koin.dsl.module
import retrofit2.Converter

/** HTTP clients, their interceptors and the GraphQL client. */
val networkModule = module {
    single<MockGraphqlInterceptor>(definition = AppContextDefinition)
    // JSON: the one Moshi of the app, with its own adapters, and Retrofit's converter over it.
    single<BigDecimalAdapter>(definition = BigDecimalAdapterFactory)
    single<Moshi>(definition = JsonParserFactory.INSTANCE)
    single<Converter.Factory>(definition = ConverterFactory.INSTANCE)
    single<UserAgentProvider>(definition = AppVersionInfoFactory.INSTANCE)
    single<RequestIdInterceptor> { EmptyRepositoryProvider(this, it) as RequestIdInterceptor }
    single<NoContentToOkInterceptor>(definition = AnalyticsDefinition3)
}
