package app.di11

import com.apollographql.apollo.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

object ServiceClientProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        // If the URL fails to parse it becomes null, and the check below then throws "serverUrl is
        // null".
        val httpUrl = try {
            (api.Environments.current().baseUrl() + "ecommerce").toHttpUrl()
        } catch (ignore: IllegalArgumentException) {
            null
        }
        // The qualifier must match the one GraphQlClientProvider is registered under in appModule.
        val callFactory = p1.get<OkHttpClient>(StringQualifier("apolloHttpClient"))
        checkNotNull(httpUrl) { "serverUrl is null" }
        // The builder's defaults leave the client with no custom adapters or interceptors, and
        // give it an executor of the same shape as the dispatcher pool: it grows on demand and
        // drops threads after 60 idle seconds.
        val builder = ApolloClient.builder()
            .serverUrl(httpUrl!!)
            .callFactory(callFactory)
            .build()
        return builder
    }

}
