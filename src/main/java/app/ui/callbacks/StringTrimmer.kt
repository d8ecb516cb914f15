/*
 * Returns the input with leading and trailing whitespace removed, as a single shared
 * String-to-String function object.
 */
package app.ui.callbacks

object StringTrimmer : (String) -> String {
    override fun invoke(text: String): String {
        return text.trim()
    }
}
