/*
 * Turns a successful ApiResponse into an optional samples app model by casting its body to
 * SamplesResponse; any other response yields Option.None.
 */
package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.shop.model.network.SamplesResponse
import app.mapping.toOptional
import app.di5.Option
import app.network.ApiResponse

internal object SamplesResponseMapper : (ApiResponse<*, *>) -> Any? {
    override fun invoke(result: ApiResponse<*, *>): Any? =
        if (result is ApiResponse.Success<*>) {
            (result.bodyOrNull() as SamplesResponse).toAppModel().toOptional()
        } else {
            Option.None
        }
}
