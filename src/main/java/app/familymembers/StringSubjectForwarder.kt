package app.familymembers

import io.reactivex.subjects.b_2

/**
 * Passes each eventArgs value unchanged to forwarder.onNext, with no filtering or deduplication.
 */
class StringSubjectForwarder(
    private val forwarder: b_2<String>
): (String) -> Unit {

    override fun invoke(eventArgs: String) {
        forwarder.onNext(eventArgs)
    }
}
