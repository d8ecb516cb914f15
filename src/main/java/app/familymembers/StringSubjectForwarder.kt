/*
 * Wraps a string PublishSubject as a function that emits each argument it is called with.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class StringSubjectForwarder(
    private val forwarder: PublishSubject<String>
): (String) -> Unit {

    override fun invoke(eventArgs: String) {
        forwarder.onNext(eventArgs)
    }
}
