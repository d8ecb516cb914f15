package app.di5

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
            scope.a<NetworkConfig>(null, NetworkConfig::class, null).builderFactory.newBuilder()

        // A throwaway Dispatcher supplies its default executor service. That service and the
        // NetworkConfig builder go to ExecutorDispatcher, and the client's own Dispatcher is then
        // created over that.
        val executor = ExecutorDispatcher(
            builder = httpClientBuilder,
            executorService = Dispatcher().executorService
        )

        builder.dispatcher(Dispatcher(executor))


        val tokenInterceptor = TokenInterceptor(
            scope.get(NetworkConfig::class, null, null)
        )

        // OkHttp runs application interceptors in list order on requests and in reverse order on
        // responses. TokenInterceptor therefore sees each request first and each response last, so
        // keep this insertion order when adding more.
        builder.interceptors().add(tokenInterceptor)
        // result is not used
        kotlin.jvm.internal.f0_2.c(scope)
        val requestInterceptor2 = RequestInterceptor()
        builder.interceptors().add(requestInterceptor2)
        builder.interceptors().add(
            scope.a(
                null, HeaderInterceptor::class, null
            )
        )

        builder.interceptors().add(
            scope.a(
                null, ErrorHandlingInterceptor::class, null
            )
        )

        builder.interceptors().add(
            scope.a(
                null, ErrorInterceptor::class, null
            )
        )

        builder.interceptors().add(
            scope.a(
                null, NoContentToOkInterceptor::class, null
            )
        )

        builder.interceptors().add(
            scope.a(
                null, LoggerProxy::class, null
            )
        )

        // resolved but not applied to the client
        scope.a<CacheConfig>(null, CacheConfig::class, null)
        scope.a<ProxyConfig>(null, ProxyConfig::class, null)
        scope.a<PinningConfig>(null, PinningConfig::class, null)

        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)

        return builder.build()
    }

    companion object {
        val instance = HttpClientDefinition()
    }
}
