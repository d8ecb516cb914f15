/*
 * Returns true only when the operation result is the Unavailable case.
 */
package app.productlist

import app.beauty.OperationResult
import kotlin.jvm.internal.Lambda

object IsSelectedFilterCheck : Lambda<Boolean>(1), (OperationResult) -> Boolean {
    override fun invoke(input: OperationResult): Boolean {
        return input is OperationResult.Unavailable
    }
}
