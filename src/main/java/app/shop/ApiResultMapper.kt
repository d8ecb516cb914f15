/*
 * Adapts the shared toAppModelResult conversion into a function object, so a Single of
 * beauty-product responses can be converted with .map(ApiResultMapper), as the product request
 * handler does.
 */
package app.shop

import app.mapping.toAppModelResult
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyProductResponse

object ApiResultMapper : Function1<ApiResponse<BeautyProductResponse, EmptyResponse>, Result<*>> {

    override fun invoke(response: ApiResponse<BeautyProductResponse, EmptyResponse>): Result<*> {
        return toAppModelResult(response)
    }
}
