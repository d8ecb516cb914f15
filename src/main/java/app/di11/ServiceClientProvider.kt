package app.di11

import androidx.collection.ResponseCache
import graphql.cachekey.CacheKeyResolvers
import graphql.client.ApolloClient
import graphql.client.ApolloThreadFactory
import graphql.extras.ClientDefaults
import graphql.httpcache.HttpCachePolicy
import graphql.logging.ApolloLogger
import graphql.options.Options
import graphql.response.ResponseAdapters
import graphql.scalar.ScalarAdapters
import app.ui2.UiHelper
import http.Authenticator
import http.HttpUrl
import inject.parameter.ParametersHolder
import inject.qualifier.LoggerQualifier
import inject.scope.Scope
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

object ServiceClientProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        val scalarTypeAdapters = ScalarAdapters.ref
        // The adapter map and both interceptor lists stay empty and are wrapped read-only, so the
        // client gets no custom adapters or interceptors.
        val customTypeAdapters = LinkedHashMap<Any, Any>()
        val applicationInterceptors = ArrayList<Any>()
        val networkInterceptors = ArrayList<Any>()
        ApolloLogger()
        // If the URL fails to parse it becomes null, and the check below then throws "serverUrl is
        // null".
        val httpUrl = try {
            HttpUrl.Builder().parse(null, "https://api.store.example/ecommerce").build()
        } catch (ignore: IllegalArgumentException) {
            null
        }
        // The qualifier must match the one GraphQlClientProvider is registered under in appModule.
        val callFactory = p1.get<Authenticator>(LoggerQualifier("apolloHttpClient"))
        UiHelper.checkNotNull(httpUrl, "serverUrl is null")
        // This executor has the same shape as the dispatcher pool: it grows on demand and drops
        // threads after 60 idle seconds.
        val builder = ApolloClient(
            httpUrl,
            callFactory,
            Options(Collections.unmodifiableMap(customTypeAdapters)),
            ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue(),
                ApolloThreadFactory()
            ),
            ResponseAdapters.DEFAULT,
            CacheKeyResolvers.DEFAULT,
            HttpCachePolicy.DEFAULT,
            ResponseCache(),
            Collections.unmodifiableList(applicationInterceptors),
            Collections.unmodifiableList(networkInterceptors),
            ClientDefaults()
        )
        return builder
    }

}
