package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.f_2

class ResultMapperC(
    private val repo: AuthenticatedRepo
) : (f_2<Throwable>) -> Any {
    /**
     * Retry behavior comes entirely from the repo's shared retry handler.
     */
    override fun invoke(errors: f_2<Throwable>): Any = repo.retryHandler.handle(errors)
}
