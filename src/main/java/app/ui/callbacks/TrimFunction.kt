/*
 * Maps a string to its trimText result, converted back to a String.
 */
package app.ui.callbacks

import app.text.trimText

/**
 * Trims the given text.
 */
internal object TrimFunction : (String) -> String {
    override fun invoke(text: String): String {
        return text.trimText().toString()
    }
}
