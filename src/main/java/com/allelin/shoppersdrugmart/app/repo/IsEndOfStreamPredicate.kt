package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import java.io.EOFException

// A network error caused by an empty body counts as success.
object IsEndOfStreamPredicate : (Any?) -> Boolean {
    /**
     * An ApiError caused by anything other than EOFException, and any non-Success response, gives
     * false.
     */
    override fun invoke(apiResponse: Any?): Boolean =
        apiResponse is ApiResponse.Success<*> ||
            (apiResponse as? ApiResponse.ApiError)?.exception is EOFException
}
