package experimentation

import app.di5.Option
import prompts.ExtendedSession

/**
 * Maps the current session to its pcid, or to an empty string when there is none.
 */
object SessionKeyExtractor : (Option<ExtendedSession>) -> String {

    /**
     * A missing session and a session without a pcid both yield an empty string.
     */
    override fun invoke(session: Option<ExtendedSession>) = session.getOrNull()?.pcid ?: ""
}
