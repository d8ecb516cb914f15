/*
 * Flips the relay's boolean on each call, treating an unset state as false.
 */
package app.pharmacy.refill

import app.interop.BooleanSubject

private class ToggleFlagConsumer(private val flagRelay: BooleanSubject<Boolean>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        flagRelay.accept(!(flagRelay.state.get() ?: false))
    }
}
