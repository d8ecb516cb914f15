package com.allelin.shoppersdrugmart.app.repo

// Passes the given stream through the repo's reactive call wrapper
internal class ReactiveResultMapper(val api: AuthenticatedRepo) : (io.reactivex.Flowable<*>) -> Any {
    /**
     * The stream's element type is erased, so callers must cast the result.
     */
    override fun invoke(stream: io.reactivex.Flowable<*>): Any = api.cartUpdates.safeCallReactive(stream)
}
