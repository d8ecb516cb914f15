/*
 * Koin definition function that builds the review API client. Koin calls invoke with the resolving
 * scope, and it assembles a Retrofit instance from the environment's base URL and scoped
 * dependencies, then creates the ReviewApi proxy. Nothing is cached here; the singleton binding is
 * what keeps one instance.
 */
package api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.errors2.ErrorHandler
import app.errors2.ErrorHandlingCallAdapterFactory
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

object PowerReviewsApiFactory : (Scope, ParametersHolder) -> ReviewApi {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ReviewApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(Environments.current().baseUrl("https://writeservices.powerreviews.com/"))
        // The client must be bound under the "httpClient" qualifier. Every other lookup
        // here is unqualified.
        builder.client(scope.get(
            OkHttpClient::class,
            StringQualifier("httpClient")
        ) as OkHttpClient)
        // The converter and error handler are unqualified lookups, so a binding of each type must
        // exist in the scope or scope.get throws.
        builder.addConverterFactory(
            scope.get(
                Converter.Factory::class,
                null
            ) as Converter.Factory
        )
        // Retrofit consults call adapter factories in the order they are added, so the
        // error-handling factory gets the first chance to adapt each call and the RxJava one only
        // sees types it declines.
        builder.addCallAdapterFactory(
            ErrorHandlingCallAdapterFactory(
                scope.get(
                    ErrorHandler::class,
                    null
                ) as ErrorHandler,
            )
        )
        val scheduler: Scheduler? = Schedulers.io()
        if (scheduler != null) {
            // createWithScheduler makes every Rx call from ReviewApi subscribe on the io
            // scheduler, so callers don't need their own subscribeOn.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            return builder.build().create(ReviewApi::class.java) as ReviewApi
        }
        throw NullPointerException("scheduler == null")
    }
}
