package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.f_2

class ResultMapperD(
    private val repo: AuthenticatedRepo
) : (f_2<Throwable>) -> Any {
    /**
     * Errors are delegated unchanged to the repo's shared retry handler.
     */
    override fun invoke(errors: f_2<Throwable>): Any = repo.retryHandler.handle(errors)
}
