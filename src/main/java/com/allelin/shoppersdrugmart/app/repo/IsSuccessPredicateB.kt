/*
 * True only for a Success response, whatever its body or error types.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse

object IsSuccessPredicateB : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(apiResponse: ApiResponse<*, *>): Boolean {
        return apiResponse is ApiResponse.Success<*>
    }
}
