/*
 * Flips the subject's current Boolean; a missing value counts as false, so the first toggle emits
 * true.
 */
package app.pharmacy.refill

import app.relay.BooleanSubject

class ToggleBooleanAction(private val subject: BooleanSubject<Boolean>) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val current = subject.value.get() ?: false
        subject.accept(!current)
    }
}
