package common

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The one retry policy of the cart calls: a network failure is retried up to [maxRetries] times,
 * [delaySeconds] apart; any other error, or the last network failure, ends the call.
 */
class RetryHandler(private val maxRetries: Int = 3, private val delaySeconds: Long = 1) {

    fun handleErrors(errors: Flowable<Throwable>): Publisher<*> =
        errors.zipWith(Flowable.range(1, maxRetries + 1), BiFunction { error: Throwable, attempt: Int -> error to attempt })
            .flatMap { (error, attempt) ->
                if (error is IOException && attempt <= maxRetries) Flowable.timer(delaySeconds, TimeUnit.SECONDS)
                else Flowable.error<Long>(error)
            }
}
