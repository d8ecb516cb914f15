/*
 * Ignores the incoming Option and returns the ApiResponse given at construction, so
 * ResponseToEmptyObservable can replace each stored-user emission with that response.
 */
package app.pharmacy

import app.network.ApiResponse
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse

class EmptyResponseHolder(val response: ApiResponse<EmptyResponse, ErrorResponse>) :
    Function1<Option<*>, ApiResponse<EmptyResponse, ErrorResponse>> {
    override fun invoke(signedInUser: Option<*>) = response
}
