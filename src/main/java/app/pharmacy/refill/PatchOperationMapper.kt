/*
 * Sends a pair's first value and its patch operation to the repository's patchPrescription and
 * returns that call's result unchanged.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class PatchOperationMapper(
    private val profileRepository: UserRepository
) : (Pair<String, PatchOperation<*>>) -> Any? {
    override fun invoke(pair: Pair<String, PatchOperation<*>>) =
        profileRepository.patchPrescription(pair.first, pair.second)
}
