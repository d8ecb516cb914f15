/*
 * Verifies a care member by converting the stored VerifyFamilyMemberData with toRequestData. The
 * request goes through networkService.verifyCareMember with the patient id and the call's member
 * and store ids.
 */
package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toRequestData
import io.reactivex.Single
import pharmacy.model.VerifyFamilyMemberData

class VerifyFamilyMemberCall(
  private val repository: UserRepository,
  private val patientId: String,
  private val familyMemberData: VerifyFamilyMemberData
) : (Pair<String, String>) -> Single<ApiResponse<EmptyResponse, ErrorResponse>> {
  override fun invoke(requestData: Pair<String, String>): Single<ApiResponse<EmptyResponse, ErrorResponse>> {
    val memberId = requestData.first
    val storeId = requestData.second

    // The request is rebuilt from familyMemberData on every invoke, and the returned Single runs
    // on repository.repoScheduler.
    val verifyFamilyMemberRequest = familyMemberData.toRequestData()
    return repository.networkService.verifyCareMember(
        patientId,
        verifyFamilyMemberRequest,
        memberId,
        storeId,
      ).subscribeOn(repository.repoScheduler)
  }
}
