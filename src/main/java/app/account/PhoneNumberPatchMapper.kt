package app.account

import app.model.Result
import app.network.ApiResponse
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.Observable

class PhoneNumberPatchMapper(private val service: UserRepository): (Pair<Unit, String>) -> Observable<Result<Unit>> {
    override fun invoke(p1: Pair<Unit, String>): Observable<Result<Unit>> {
        // Only the string is sent, replacing the phone number wholesale; a refused or failed patch
        // is a failure.
        return service.patchUser(PatchOperation.Replace(p1.second, "/phoneNumber")).map<Result<Unit>> { response ->
            if (response is ApiResponse.Success) Result.Success(Unit) else Result.Failure(IllegalStateException("Phone number not saved: $response"))
        }.onErrorReturn { Result.Failure(it) }.toObservable()
    }
}
