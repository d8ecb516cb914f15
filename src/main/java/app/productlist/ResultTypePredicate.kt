/*
 * True only for results that are an AuthorizationError.
 */
package app.productlist

import app.beauty.OperationResult

object ResultTypePredicate : Function1<OperationResult, Boolean> {
    override fun invoke(value: OperationResult): Boolean =
        value is OperationResult.AuthorizationError
}
