/*
 * Assembles an OkHttpClient by adding seven application interceptors in a fixed order, setting
 * connect, read and write timeouts, and returning the built client. Every interceptor except
 * logging comes from the scope; each is looked up by its concrete class but typed as Interceptor.
 * The Android context and three config objects are also resolved, and none of them shapes the
 * client. Even so, the call fails if any of them is not registered.
 */
package app.di10

import org.koin.android.ext.koin.androidContext
import app.errors.intercept.ErrorInterceptor
import app.network.config.CacheConfig
import app.network.config.DnsConfig
import app.network.config.SslConfig
import app.network.interceptors.ErrorHandlingInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.logging.LoggingInterceptor
import app.pharmacy.AuthorizationInterceptor
import app.pharmacy.NoContentToOkInterceptor
import app.pharmacy.SecurityChallengeInterceptor
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope

class HttpClientSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    val builder = OkHttpClient.Builder()
    // Called for its effect only; the result is discarded
    scope.androidContext()
    // Created directly rather than taken from the scope, so each client built here gets its own
    // LoggingInterceptor.
    val loggingInterceptor = LoggingInterceptor()
    with(builder) {
      // OkHttp runs application interceptors in list order on the request and in reverse order on
      // the response. Logging therefore sees the request before any later interceptor changes it,
      // and sees the response last; reordering changes what each interceptor observes.
      interceptors().apply {
        add(loggingInterceptor)
        add(scope.get<Interceptor>(HeaderInterceptor::class, null))
        add(scope.get<Interceptor>(ErrorHandlingInterceptor::class, null))
        add(scope.get<Interceptor>(AuthorizationInterceptor::class, null))
        add(scope.get<Interceptor>(SecurityChallengeInterceptor::class, null))
        add(scope.get<Interceptor>(ErrorInterceptor::class, null))
        add(scope.get<Interceptor>(NoContentToOkInterceptor::class, null))
      }

      // Resolved eagerly; the values are not used here
      val sslConfig = scope.get<SslConfig>(SslConfig::class, null)
      val dnsConfig = scope.get<DnsConfig>(DnsConfig::class, null)
      val cacheConfig = scope.get<CacheConfig>(CacheConfig::class, null)
      // Establishing a connection may take up to 60 seconds, while each read or write is limited
      // to 30.
      connectTimeout(60L, TimeUnit.SECONDS)
      readTimeout(30L, TimeUnit.SECONDS)
      writeTimeout(30L, TimeUnit.SECONDS)
    }
    return builder.build()
  }

  companion object {
    val instance = HttpClientSingleDefinition()
  }
}
