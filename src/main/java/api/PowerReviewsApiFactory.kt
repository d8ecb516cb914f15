package api

import adapter.RxCallAdapterFactory
import app.errors2.ErrorHandler
import app.errors2.ErrorHandlingCallAdapterFactory
import app.network.ConverterFactory
import app.network.ServiceConfig
import client.Authenticator
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import params.ParametersHolder
import qualifier.LoggerQualifier
import scope.Scope

/**
 * Builds the review service from bindings in the given scope. The parametersHolder argument is
 * never read.
 */
object PowerReviewsApiFactory : (Scope, ParametersHolder) -> ReviewApi {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ReviewApi {
        val builder = ServiceConfig.Builder()
        builder.baseUrl("https://writeservices.powerreviews.com/")
        // The authenticator must be bound under the "httpClient" qualifier. Every other lookup
        // here is unqualified.
        builder.authenticator = scope.get(
            null,
            Authenticator::class,
            LoggerQualifier("httpClient")
        ) as Authenticator
        builder.addConverterFactory(
            scope.get(
                null,
                ConverterFactory::class,
                null
            ) as ConverterFactory
        )
        // The error-handling adapter is added first, ahead of the Rx adapter below.
        builder.addCallAdapterFactory(
            ErrorHandlingCallAdapterFactory(
                scope.get(
                    null,
                    ErrorHandler::class,
                    null
                ) as ErrorHandler,
            )
        )
        val scheduler: Scheduler? = Schedulers.c
        if (scheduler != null) {
            builder.addCallAdapterFactory(RxCallAdapterFactory(scheduler))
            return builder.build().create(ReviewApi::class.java) as ReviewApi
        }
        // This is reached only when the scheduler is null. No service is built in that case.
        throw NullPointerException("scheduler == null")
    }
}
