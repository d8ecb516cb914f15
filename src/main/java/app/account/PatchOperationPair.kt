/*
 * Pairs the replace operation fixed at construction with each result it is given.
 */
package app.account

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class PatchOperationPair(private val replace: PatchOperation.Replace) :
    (Result<*>) -> Pair<PatchOperation.Replace, Result<*>> {
    override fun invoke(p1: Result<*>): Pair<PatchOperation.Replace, Result<*>> {
        return replace to p1
    }
}
