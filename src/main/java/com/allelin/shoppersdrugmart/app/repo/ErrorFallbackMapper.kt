package com.allelin.shoppersdrugmart.app.repo

import app.di5.Option
import io.reactivex.functions.Function
import api.ApiResponse

// Replaces an error with a fallback value chosen by errorCase.
class ErrorFallbackMapper(
    private val errorCase: Int
) : Function<Throwable, Any> {
    /**
     * The throwable is ignored; errorCase 0 gives an HttpError, any other value gives Option.None.
     */
    override fun apply(throwable: Throwable): Any = when (errorCase) {
        0 -> ApiResponse.HttpError(null, 0)
        1 -> Option.None
        else -> Option.None
    }
}
