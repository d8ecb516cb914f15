package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import app.network.ApiResponse

class UntypedStoredUserResponseMapper(
    private val repository: UserRepository
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // The stored user is dropped, and each emission maps to the captured response.
        return repository.buildStoredUser()
            .map(
                ResponseHolder(p1 as ApiResponse<EmptyResponse, ErrorResponse>)::invoke
            )
    }
}
