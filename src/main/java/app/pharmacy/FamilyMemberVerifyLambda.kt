package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.network.models.EmptyResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toRequestData
import pharmacy.model.VerifyFamilyMemberInformationData

/**
 * Function1 that sends the family member verification request
 * together with the two values of the given pair.
 */
class FamilyMemberVerifyLambda(
    private val repository: UserRepository,
    private val request: VerifyFamilyMemberInformationData,
) :
    Function1<Pair<String, String?>, Observable<ApiResponse<EmptyResponse, ErrorResponse>>> {
    /**
     * The pair's first value and its possibly null second value are passed unchanged after the
     * request data. toRequestData runs again on each call, and errors are wrapped on
     * repoScheduler.
     */
    override fun invoke(p1: Pair<String, String?>): Observable<ApiResponse<EmptyResponse, ErrorResponse>> =
        repository.networkService.verifyCareMembers(
            request.toRequestData(),
            p1.first,
            p1.second,
        ).wrapError(repository.repoScheduler)
}
