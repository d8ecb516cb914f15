package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.f_2

class ResultMapperB(
    private val repo: AuthenticatedRepo
) : (f_2<Throwable>) -> Any {
    /**
     * The error stream is handed to the repo's retry handler; nothing is decided here.
     */
    override fun invoke(errors: f_2<Throwable>): Any = repo.retryHandler.handle(errors)
}
