/*
 * Maps any value to Unit, dropping the input, for Rx map calls.
 */
package app.mapping

object DiscardConsumer : (Any?) -> Any? {
    override fun invoke(it: Any?) { }
}
