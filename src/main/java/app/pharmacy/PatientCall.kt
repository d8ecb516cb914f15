/*
 * Issues deletePatient for the patient id fixed at construction, using the member and store ids
 * from the pair given to invoke. The request is subscribed on repository.repoScheduler.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import io.reactivex.Single

class PatientCall(
  private val repository: UserRepository,
  private val patientId: String,
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    // The first element is the member id, the second the store id.
    val memberId = requestData.first
    val storeId = requestData.second

    return repository.networkService.deletePatient(
        patientId,
        memberId,
        storeId
      ).subscribeOn(repository.repoScheduler)
  }
}
