/*
 * Pairs the fixed Replace operation with each incoming result, with the operation first and the
 * result second.
 */
package app.account

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class ReplaceOperationPair(val replace: PatchOperation.Replace) :
        Function1<Result<Unit>, Pair<PatchOperation.Replace, Result<Unit>>> {
    override fun invoke(result: Result<Unit>) = (replace to result)
}
