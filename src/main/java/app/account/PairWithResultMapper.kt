/*
 * Pairs each incoming Result with the fixed list of replace operations given at construction, so
 * later steps can see which operations that result belongs to.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.model.Result

internal class PairWithResultMapper(private val patchOperations: List<PatchOperation.Replace>) : (Result<*>) -> Pair<List<PatchOperation.Replace>, Result<*>> {
    override fun invoke(p1: Result<*>): Pair<List<PatchOperation.Replace>, Result<*>> {
        return patchOperations to p1
    }
}
