/*
 * Pairs each result with the replace operation captured at construction.
 */
package app.account

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation

private class PatchRequestPairLambda(
    val replace: PatchOperation.Replace
) : (Result<*>) -> Pair<PatchOperation.Replace, Result<*>> {
    /**
     * The result is passed through unchanged as the pair's second element.
     */
    override fun invoke(
        result: Result<*>
    ): Pair<PatchOperation.Replace, Result<*>> = replace to result
}
