/*
 * Turns a server error into an analytics action for a place-order click event, carrying the
 * error's reason and code plus a false flag.
 */
package app.productlist

import actions.AnalyticsEventAction
import analytics.PlaceOrderClickEvent
import app.beauty.BeautyServerError
import events.PlaceOrderClickEventExtras
import kotlin.jvm.internal.Lambda

object LogBeautyErrorResponse : Lambda<Any>(1), Function1<BeautyServerError, Any> {
    override fun invoke(beautyErrorResponse: BeautyServerError): Any {
        val errorCode = beautyErrorResponse.errorCode
        val errorReason = beautyErrorResponse.errorReason

        // Prints the code and reason to standard output before the action is built.
        println("$errorCode, $errorReason")

        return AnalyticsEventAction(
                PlaceOrderClickEvent(),
                PlaceOrderClickEventExtras.create(errorReason, errorCode, false))
    }
}
