package app.pharmacy.refill

import app.di5.Option

// Returns the session's email, or an empty string when there is none.
internal object ItemTextExtractor : (Option<prompts.ExtendedSession>) -> String {
    /**
     * A missing session and a null email give the same empty string.
     */
    override fun invoke(input: Option<prompts.ExtendedSession>): String =
        input.orNull()?.email ?: ""
}
