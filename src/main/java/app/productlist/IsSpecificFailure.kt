/*
 * True only for the Failure case of an operation result; every other case yields false.
 */
package app.productlist

import app.beauty.OperationResult
import kotlin.jvm.internal.Lambda

object IsSpecificFailure : Lambda<Boolean>(1), Function1<OperationResult, Boolean> {
    override fun invoke(it: OperationResult): Boolean {
        return it is OperationResult.Failure
    }
}
