/*
 * Discards any string it receives, for use where a String consumer is required.
 */
package app.ssologout

object IgnoreString: (String) -> Unit {
    override fun invoke(value: String) {
    }
}
