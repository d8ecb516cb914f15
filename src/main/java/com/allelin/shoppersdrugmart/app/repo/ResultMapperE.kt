package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.Flowable

/**
 * Passes a Flowable of errors to the repo's retry handler and returns its result.
 */
class ResultMapperE(
    private val repo: AuthenticatedRepo
) : (Flowable<Throwable>) -> Any {
    override fun invoke(errors: Flowable<Throwable>): Any = repo.retryHandler.handle(errors)
}
