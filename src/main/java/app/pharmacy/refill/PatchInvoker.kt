/*
 * Unpacks a Pair of a String and a PatchOperation and passes both to repository.patchPrescription,
 * returning whatever it returns.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class PatchInvoker(val repository: UserRepository) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any =
        (p1 as Pair<*, *>).let {
            // A null or wrongly typed element throws here, before the repository is called.
            repository.patchPrescription(it.first as String, it.second as PatchOperation<*>)
        }
}
