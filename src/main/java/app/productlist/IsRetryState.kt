package app.productlist

import app.beauty.OperationResult

private class IsRetryState : (OperationResult) -> Boolean {
    /**
     * True only for OperationResult.Retry; every other state yields false.
     */
    override fun invoke(state: OperationResult): Boolean =
        state is OperationResult.Retry
}
