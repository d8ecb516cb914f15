/*
 * Unpacks a (prescription id, patch operation) pair and returns the repository's source as is,
 * adding no error handling.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation

// Sends the patch operation for the given prescription id.
internal class PatchRequestMapper(
    private val repository: app.pharmacy.UserRepository
) : (Pair<String, PatchOperation>) -> io.reactivex.ObservableSource<*> {
    override fun invoke(input: Pair<String, PatchOperation>): io.reactivex.ObservableSource<*> {
        val prescriptionId = input.first
        val operation = input.second
        // The id is passed on unparsed, and any error comes from the returned source.
        return repository.patchPrescription(prescriptionId, operation)
    }
}
