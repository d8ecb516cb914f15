/*
 * Assembles the app's OkHttpClient: a Dispatcher backed by a thread pool wrapped in
 * ExecutorBinding, a fixed chain of application interceptors, and explicit timeouts. The
 * NetworkComponent supplies both the builder handed to ExecutorBinding and the component given to
 * AuthInterceptor; the other interceptors come from the scope or are created here.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import app.errors.intercept.ErrorInterceptor
import app.network.interceptors.ErrorHandlingInterceptor
import app.network.interceptors.HeaderInterceptor
import app.pharmacy.NoContentToOkInterceptor
import auth.AuthInterceptor
import executor.ExecutorBinding
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import network.NetworkComponent
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.threadFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retry.RetryInterceptor
import security.ConnectionHelper
import security.EventTracker
import security.SecurityProvider

class HttpClientFactory(arity: Int) : Lambda<OkHttpClient>(arity), Function2<Scope, ParametersHolder, OkHttpClient> {

	override fun invoke(single: Scope, it: ParametersHolder): OkHttpClient {
		val builder = OkHttpClient.Builder()
		// newBuilder() comes from the NetworkComponent's client and is used only by
		// ExecutorBinding; the client is built from the fresh builder above, so its settings are
		// not copied into it.
		val newBuilder = single.get<NetworkComponent>().clientProvider.newBuilder()
		val unit = TimeUnit.SECONDS
		// Same pool as a default Dispatcher, wrapped before the client's Dispatcher gets it
		val executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, SynchronousQueue(), threadFactory(" Dispatcher" + "OkHttp", false))
		// The Dispatcher queues calls and runs them on the wrapped executor instead of creating
		// its own pool.
		val _dispatcher = Dispatcher(ExecutorBinding(newBuilder, executor))
		builder.dispatcher(_dispatcher)
		val networkComponent = single.get<NetworkComponent>()
		val interceptor = AuthInterceptor(networkComponent)
		// Application interceptors run in list order on the request, so AuthInterceptor sees it
		// first and NoContentToOkInterceptor last; responses pass back through them in reverse.
		builder.interceptors().add(interceptor)
		single.androidContext()
		val retryInterceptor = RetryInterceptor()
		builder.interceptors().add(retryInterceptor)
		builder.interceptors().add(single.get<HeaderInterceptor>())
		builder.interceptors().add(single.get<ErrorHandlingInterceptor>())
		builder.interceptors().add(single.get<ErrorInterceptor>())
		builder.interceptors().add(single.get<NoContentToOkInterceptor>())
		val eventTracker = single.get<EventTracker>()
		val connectionHelper = single.get<ConnectionHelper>()
		val securityProvider = single.get<SecurityProvider>()
		// Connect is allowed 60 seconds, and read and write 30 seconds each.
		builder.connectTimeout(60L, unit)
		builder.readTimeout(30L, unit)
		builder.writeTimeout(30L, unit)
		return builder.build()
	}

	companion object {
		@JvmField
		val INSTANCE = HttpClientFactory(2)
	}
}
