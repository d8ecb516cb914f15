/*
 * Wraps a string PublishSubject as a function that emits each id it receives.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class StringSubjectRelayAlt(
    private val relay: PublishSubject<String>
): (String) -> Unit {

    override fun invoke(id: String) {
        this.relay.onNext(id)
    }
}
