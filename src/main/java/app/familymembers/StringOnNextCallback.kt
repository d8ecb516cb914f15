/*
 * Forwards each string it receives to the wrapped PublishSubject's onNext.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class StringOnNextCallback(private val subject: PublishSubject<String>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        subject.onNext(p1)
    }
}
