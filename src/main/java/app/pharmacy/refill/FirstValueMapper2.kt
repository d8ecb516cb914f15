package app.pharmacy.refill

import io.reactivex.Observable
import reactive.BooleanSubject

/**
 * Reads the current value of a BooleanSubject once per emitted Unit.
 */
internal class FirstValueMapper2(
    private val subject: BooleanSubject<Boolean>
) : (Unit) -> Observable<Boolean> {
    override fun invoke(value: Unit): Observable<Boolean> {
        // take(1) completes after the current value, and hide() keeps the subject from being cast
        // back.
        return subject.hide().take(1)
    }
}
