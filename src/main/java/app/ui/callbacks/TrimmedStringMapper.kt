/*
 * Stateless string mapper that removes leading and trailing whitespace.
 */
package app.ui.callbacks

internal object TrimmedStringMapper : Function1<String, String> {
    override fun invoke(data: String): String = data.trim()
}
