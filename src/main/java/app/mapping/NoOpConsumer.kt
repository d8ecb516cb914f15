/*
 * Maps any value to Unit, ignoring the input entirely.
 */
package app.mapping

object NoOpConsumer : (Any?) -> Any? {
    override fun invoke(it: Any?) {
        // Do nothing
    }
}
