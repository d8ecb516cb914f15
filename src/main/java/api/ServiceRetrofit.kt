package api

import app.errors2.ErrorHandler
import app.errors2.ErrorHandlingCallAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds one of the app's services the way [PowerReviewsApiFactory] builds the review service:
 * the client named [clientName], the scope's converter, answers as ApiResponse, calls on io.
 */
internal fun <T> Scope.createService(service: Class<T>, baseUrl: String, clientName: String = "httpClient"): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(get<OkHttpClient>(StringQualifier(clientName)))
        .addConverterFactory(get<Converter.Factory>())
        .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(get<ErrorHandler>()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(service)
