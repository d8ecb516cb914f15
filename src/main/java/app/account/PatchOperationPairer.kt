/*
 * Attaches the fixed list of replace operations given at construction to each incoming Result, so
 * downstream code sees both the operations and the outcome.
 */
package app.account

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class PatchOperationPairer(private val patchOperations: List<PatchOperation.Replace>)
    : Function1<Result<*>, Pair<List<PatchOperation.Replace>, Result<*>>> {

    override fun invoke(it: Result<*>): Pair<List<PatchOperation.Replace>, Result<*>> = patchOperations to it
}
