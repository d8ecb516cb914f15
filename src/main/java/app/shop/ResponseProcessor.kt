/*
 * Retry hook for retryWhen that hands the error stream to the repository's orderMapper.
 */
package app.shop

import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal class ResponseProcessor(private val repository: ShopRepository) :
    (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(it: Flowable<Throwable>): Publisher<*> =
        repository.orderMapper.handleErrors(it)
}
