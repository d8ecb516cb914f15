/*
 * True for any throwable except ServiceFailure.Error.
 */
package app.pharmacy.refill

import pharmacy.model.ServiceFailure

object NonErrorFilter : Function1<Throwable, Boolean> {
    public override fun invoke(p1: Throwable): Boolean {
        return p1 !is ServiceFailure.Error
    }
}
