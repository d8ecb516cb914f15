package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.f_2

class ResultMapperE(
    private val repo: AuthenticatedRepo
) : (f_2<Throwable>) -> Any {
    /**
     * Any change to retry policy belongs in the repo's retry handler.
     */
    override fun invoke(errors: f_2<Throwable>): Any = repo.retryHandler.handle(errors)
}
