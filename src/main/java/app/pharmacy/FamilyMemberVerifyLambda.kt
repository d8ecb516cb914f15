package app.pharmacy

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyFamilyMemberResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.toRequestData
import io.reactivex.Observable
import pharmacy.model.VerifyFamilyMemberInformationData

/**
 * Function1 that sends the family member verification request
 * together with the two values of the given pair.
 */
class FamilyMemberVerifyLambda(
    private val repository: UserRepository,
    private val request: VerifyFamilyMemberInformationData,
) :
    Function1<Pair<String, String?>, Observable<ApiResponse<VerifyFamilyMemberResponse, ErrorResponse>>> {
    /**
     * The pair's first value and its possibly null second value are passed unchanged after the
     * request data. toRequestData runs again on each call, and the call runs on repoScheduler.
     */
    override fun invoke(p1: Pair<String, String?>): Observable<ApiResponse<VerifyFamilyMemberResponse, ErrorResponse>> =
        repository.networkService.verifyCareMembers(
            request.toRequestData(),
            p1.first,
            p1.second,
        ).toObservable().subscribeOn(repository.repoScheduler)
}
