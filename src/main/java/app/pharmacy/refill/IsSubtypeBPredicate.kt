/*
 * Tests whether an app error is a secondary error that carries a message.
 */
package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.SecondaryErrorWithMessage

object IsSubtypeBPredicate : (AppError) -> Boolean {
    override fun invoke(p1: AppError): Boolean {
        return p1 is SecondaryErrorWithMessage
    }
}
