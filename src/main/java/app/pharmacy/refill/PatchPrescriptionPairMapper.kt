package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.Single
import pharmacy.model.NetworkOutcome
import app.pharmacy.UserRepository

/**
 * The pair's first value goes to patchPrescription as its first argument and the operation as its
 * second. The repository's Single is returned as is.
 */
class PatchPrescriptionPairMapper (private val repository: UserRepository) :
    (Pair<String, PatchOperation>) -> Single<NetworkOutcome<Unit>> {
    override fun invoke(p1: Pair<String, PatchOperation>): Single<NetworkOutcome<Unit>> = with(p1) {
        return repository.patchPrescription(first, second)
    }
}
