/*
 * Ignores its Boolean argument and returns the hidden subject after calling R with 1L.
 */
package app.pharmacy.refill

import app.relay.BooleanSubject

class TakeFirstBooleanFunction(private val subject: BooleanSubject<Boolean>) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any {
        return subject.hide().R(1L)
    }
}
