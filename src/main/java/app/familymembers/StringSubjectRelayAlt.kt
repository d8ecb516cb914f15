package app.familymembers

import io.reactivex.subjects.b_2

/**
 * Forwards every id unchanged to relay, including empty or repeated ids.
 */
class StringSubjectRelayAlt(
    private val relay: b_2<String>
): (String) -> Unit {

    override fun invoke(id: String) {
        this.relay.onNext(id)
    }
}
