package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Observable

class StoredUserResponseMapper(
  private val repository: UserRepository,
) : (ApiResponse<EmptyResponse, ErrorResponse>) -> Observable<ApiResponse<EmptyResponse, ErrorResponse>> {
  /**
   * Emits the unchanged response for each buildStoredUser emission; the user itself is ignored.
   */
  override fun invoke(response: ApiResponse<EmptyResponse, ErrorResponse>): Observable<ApiResponse<EmptyResponse, ErrorResponse>> =
    repository.buildStoredUser().map(NetworkResponseHolder(response))
}
