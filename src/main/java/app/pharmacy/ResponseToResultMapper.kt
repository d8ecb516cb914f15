/*
 * Maps an API response to Result.Success(Unit) on success, or to toFailure's Result.Failure
 * otherwise; an argument that is not an ApiResponse fails the cast.
 */
package app.pharmacy

import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import app.network.ApiResponse

object ResponseToResultMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return if (p1 is ApiResponse.Success<*>) {
            Result.Success(Unit)
        } else (p1 as ApiResponse<out Any, ErrorResponse>).toFailure()
    }
}
