package app.familymembers

import io.reactivex.subjects.b_2

/**
 * Function wrapper: each call forwards Unit to subject.onNext, for use as a (Unit) -> Unit.
 */
class UnitOnNextC(private val subject: b_2<Unit>) : (Unit) -> Unit {
    override fun invoke(p: Unit) = subject.onNext(p)
}
