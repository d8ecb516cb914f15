/*
 * True only when the result is a Failure whose errorType is a ReasonException and the outer flag
 * is false; the middle value is ignored.
 */
package app.productlist

import app.model.Result
import app.exceptions.ReasonException

object ShowPaymentErrorPredicate : (Pair<Pair<Result<*>, Any?>, Boolean>) -> Boolean {

    override fun invoke(h: Pair<Pair<Result<*>, Any?>, Boolean>): Boolean {
        val responseResult = h.first.first
        val uiEngagementType = h.second
        return (responseResult as? Result.Failure)?.errorType is ReasonException && !uiEngagementType
    }
}
