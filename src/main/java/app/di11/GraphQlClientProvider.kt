/*
 * Koin definition for the OkHttpClient named "apolloHttpClient". Its Dispatcher runs on a
 * DispatcherExecutor that pairs the ApolloHttpClient's dispatcher settings with a fresh thread
 * pool, and interceptors are added in a fixed order: ApolloHttpInterceptor, retry, auth, header,
 * error handling, request ID. OkHttp calls application interceptors in the order added, so
 * reordering changes what each one sees.
 */
package app.di11

import app.network.interceptors.AuthInterceptor
import app.network.interceptors.ErrorHandlingInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.RequestIdInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.internal.Lambda
import network.retry.RetryInterceptor
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.threadFactory
import tracing.context.DispatcherExecutor
import tracing.http.ApolloHttpClient
import tracing.okhttp.ApolloHttpInterceptor

object GraphQlClientProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope, parametersHolder: ParametersHolder
    ): Any {
        val builder = OkHttpClient.Builder()
        // Resolves the ApolloHttpClient singleton, whose dispatcher builder supplies the settings.
        val dispatcherSettings = p1.get<ApolloHttpClient>().dispatcher.build()
        // Queues of a default dispatcher; only its executor is used below
        ArrayDeque<Any>()
        ArrayDeque<Any>()
        ArrayDeque<Any>()
        // Mirrors OkHttp's default pool: no core threads, no upper bound, 60-second idle timeout,
        // and a SynchronousQueue so each task gets a free or new thread instead of waiting.
        val executor = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory("OkHttp Dispatcher", false)
        )
        return builder
            .dispatcher(Dispatcher(DispatcherExecutor(dispatcherSettings, executor)))
            .addInterceptor(ApolloHttpInterceptor(p1.get<ApolloHttpClient>()))
            // The resolved context itself is not used
            .also { p1.androidContext() }
            .addInterceptor(RetryInterceptor())
            .addInterceptor(p1.get<AuthInterceptor>())
            .addInterceptor(p1.get<HeaderInterceptor>())
            .addInterceptor(p1.get<ErrorHandlingInterceptor>())
            .addInterceptor(p1.get<RequestIdInterceptor>())
            .build()
    }
}
