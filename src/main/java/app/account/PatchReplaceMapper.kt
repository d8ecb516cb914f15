/*
 * Pairs each incoming result with the replace operation fixed at construction, keeping operation
 * and outcome together.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.model.Result

class PatchReplaceMapper (private val replace: PatchOperation.Replace) :
    (Result<Unit>) -> Pair<PatchOperation.Replace, Result<Unit>> {

  override fun invoke(value: Result<Unit>) = Pair(replace, value)
}
