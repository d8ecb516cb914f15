/*
 * Builds the app's OkHttpClient from three parts: a custom dispatcher, a fixed chain of
 * application interceptors and fixed timeouts. Each dependency is resolved from the calling scope.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import app.errors.intercept.ErrorInterceptor
import app.network.interceptors.ErrorHandlingInterceptor
import app.network.interceptors.HeaderInterceptor
import app.pharmacy.NoContentToOkInterceptor
import app.sensor.LoggerProxy
import config.CacheConfig
import config.PinningConfig
import config.ProxyConfig
import dispatch.ExecutorDispatcher
import interceptor.TokenInterceptor
import java.util.concurrent.TimeUnit
import network.NetworkConfig
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import request.RequestInterceptor
import org.koin.core.parameter.ParametersHolder

class HttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val httpClientBuilder =
            scope.get<NetworkConfig>(NetworkConfig::class, null, null).builderFactory.newBuilder()

        // The executor combines a builder from NetworkConfig's factory with the executor service
        // of a separate default Dispatcher. Wrapping it in a new Dispatcher on the next step
        // routes asynchronous calls through it.
        val executor = ExecutorDispatcher(
            builder = httpClientBuilder,
            executorService = Dispatcher().executorService
        )

        builder.dispatcher(Dispatcher(executor))


        val tokenInterceptor = TokenInterceptor(
            scope.get(NetworkConfig::class, null, null)
        )

        // Application interceptors run in the order they are added: TokenInterceptor sees each
        // request first and LoggerProxy sees it last. Responses pass back in reverse, so
        // LoggerProxy sees them before NoContentToOkInterceptor or the error interceptors do.
        builder.interceptors().add(tokenInterceptor)
        // result is not used
        scope.androidContext()
        val requestInterceptor2 = RequestInterceptor()
        builder.interceptors().add(requestInterceptor2)
        builder.interceptors().add(
            scope.get(HeaderInterceptor::class, null, null)
        )

        builder.interceptors().add(
            scope.get(ErrorHandlingInterceptor::class, null, null)
        )

        builder.interceptors().add(
            scope.get(ErrorInterceptor::class, null, null)
        )

        builder.interceptors().add(
            scope.get(NoContentToOkInterceptor::class, null, null)
        )

        builder.interceptors().add(
            scope.get(LoggerProxy::class, null, null)
        )

        // resolved but not applied to the client
        scope.get<CacheConfig>(CacheConfig::class, null, null)
        scope.get<ProxyConfig>(ProxyConfig::class, null, null)
        scope.get<PinningConfig>(PinningConfig::class, null, null)

        // These limits apply to each connection attempt and to each socket read or write, not to
        // the whole call.
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)

        return builder.build()
    }

    companion object {
        val instance = HttpClientDefinition()
    }
}
