/*
 * retryWhen handler that gives the error stream to dbStore.handleErrors; each item it emits
 * resubscribes the request.
 */
package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.Flowable
import org.reactivestreams.Publisher

class ResultForwarder(
    private val repo: AuthenticatedRepo
) : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(f: Flowable<Throwable>): Publisher<*> {
        return repo.dbStore.handleErrors(f)
    }
}
