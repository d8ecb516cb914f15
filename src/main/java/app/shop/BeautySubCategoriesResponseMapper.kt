/*
 * Maps a subcategories response to a result by trying each response kind in turn with safe casts:
 * success, then Error, then ApiError, then a generic failure.
 */
package app.shop

import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautySubCategoriesResponse

class BeautySubCategoriesResponseMapper : Function1<ApiResponse<*, *>, Result<*>> {
    override fun invoke(response: ApiResponse<*, *>): Result<*> {
        // A null body and a null mapped value both fall through to the "Body is null" failure,
        // while a mapped value returns straight from invoke.
        return (response as? ApiResponse.Success<*>)?.let {
            (it.body as BeautySubCategoriesResponse?)?.let { body ->
                body.toAppModel()?.let { beautySubCategories -> return Result.Success(beautySubCategories) }
            } ?: run { Result.Failure(IllegalStateException("Body is null")) }
        } ?: run { (response as? ApiResponse.Error)?.let {
            Result.Failure(it.error)
        } ?: run {
            (response as? ApiResponse.ApiError)?.let {
                Result.Failure(it.exception)
            } ?: run {
                Result.Failure(IllegalStateException("Unexpected error"))
            }
        }
        }
    }
}
