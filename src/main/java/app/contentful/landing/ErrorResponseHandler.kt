/*
 * Turns a Result into an optional: a Success gives its data, while a Failure sends onError a
 * CrashData built from its error and the source Observable's class, then gives an empty optional.
 */
package app.contentful.landing

import app.crash.CrashData
import app.mapping.toOptional
import io.Result
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ErrorResponseHandler(
    val source: Observable<Result<Any>>,
    val onError: Function1<CrashData, Unit>
) : Lambda<Any>(1), Function1<Result<Any>, Any> {

    override fun invoke(response: Result<Any>): Any {
        val valueOrNull = when (response) {
            is Result.Success -> response.data
            is Result.Failure -> {
                val crashData = CrashData(
                    throwable = response.errorType,
                    className = source.javaClass.name,
                    methodName = source.javaClass.enclosingMethod?.name
                )
                onError.invoke(crashData)
                null
            }
            else -> null
        }
        return valueOrNull.toOptional()
    }
}
