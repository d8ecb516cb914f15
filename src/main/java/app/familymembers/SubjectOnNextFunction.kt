/*
 * Callback that forwards each Unit it receives to the wrapped PublishSubject through onNext.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class SubjectOnNextFunction(private val receiver: PublishSubject<Unit>) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        receiver.onNext(p1)
    }
}
