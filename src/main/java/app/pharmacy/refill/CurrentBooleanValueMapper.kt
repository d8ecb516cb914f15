package app.pharmacy.refill

import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Reads the current value of a BehaviorRelay once per emitted Unit.
 */
internal class CurrentBooleanValueMapper(
    private val subject: BehaviorRelay<Boolean>
) : (Unit) -> Observable<Boolean> {
    override fun invoke(value: Unit): Observable<Boolean> {
        // take(1) completes after the current value, and hide() keeps the subject from being cast
        // back.
        return subject.hide().take(1)
    }
}
