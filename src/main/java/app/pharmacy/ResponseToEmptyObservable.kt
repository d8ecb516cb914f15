/*
 * Maps each value emitted by repository.buildStoredUser to the given response through
 * EmptyResponseHolder. The response is therefore emitted once per stored-user emission, and not at
 * all if none arrive.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Observable

class ResponseToEmptyObservable(val repository: UserRepository) :
    Function1<ApiResponse<EmptyResponse, ErrorResponse>, Observable<out ApiResponse<EmptyResponse, ErrorResponse>>> {

    override fun invoke(response: ApiResponse<EmptyResponse, ErrorResponse>) = repository.buildStoredUser()
        .map(EmptyResponseHolder(response))

}
