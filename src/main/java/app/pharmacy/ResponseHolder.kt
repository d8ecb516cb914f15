package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import network.ApiResponse

class ResponseHolder(
    private val response: ApiResponse<EmptyResponse, ErrorResponse>
) : (Any?) -> Any? {
    /**
     * Ignores its argument and always returns the response given at construction.
     */
    override fun invoke(p1: Any?): Any? {
        return response
    }
}
