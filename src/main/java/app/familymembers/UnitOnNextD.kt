/*
 * Wraps a Unit subject as a function; each call emits Unit.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class UnitOnNextD(private val subject: PublishSubject<Unit>) : (Unit) -> Unit {
    override fun invoke(p: Unit) = subject.onNext(p)
}
