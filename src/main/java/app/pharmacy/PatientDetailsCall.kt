/*
 * Issues deleteCareMember with the constructor's patientId as its first argument and the (member
 * id, store id) pair given to invoke. The request is subscribed on repository.repoScheduler.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

class PatientDetailsCall(
  private val repository: UserRepository,
  private val patientId: String,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    // The raw ApiResponse is returned unmapped.
    return repository.networkService.deleteCareMember(
        patientId,
        memberId,
        storeId,
      ).subscribeOn(repository.repoScheduler)
  }
}
