package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.f_2

class ResultMapperA(
    private val repo: AuthenticatedRepo
) : (f_2<Throwable>) -> Any {
    /**
     * Passes the error stream to the repo's shared retry handler, so retries follow one policy.
     */
    override fun invoke(errors: f_2<Throwable>): Any = repo.retryHandler.handle(errors)
}
