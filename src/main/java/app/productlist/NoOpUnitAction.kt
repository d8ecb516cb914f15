/*
 * An action taking an operation result that ignores it.
 */
package app.productlist

import app.beauty.OperationResult

private object NoOpUnitAction : (OperationResult) -> Unit {
    override operator fun invoke(result: OperationResult) {
    }
}
