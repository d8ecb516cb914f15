/*
 * Returns true only for OperationResult.Success, and false for every other result.
 */
package app.productlist

import app.beauty.OperationResult

internal object IsResultStateFilter :
    kotlin.jvm.functions.Function1<OperationResult, Boolean> {
    operator override fun invoke(it: OperationResult): Boolean = it is OperationResult.Success
}
