/*
 * Returns the same fixed search button label for every call, ignoring the hits count.
 */
package app.ui.callbacks

internal object SearchButtonLabelProvider : Function1<Int, String> {
    override fun invoke(hits: Int): String {
        return "search button"
    }
}
