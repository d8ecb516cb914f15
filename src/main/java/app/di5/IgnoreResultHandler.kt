/*
 * Discards any Triple it receives; the companion gives one shared instance.
 */
package app.di5

internal class IgnoreResultHandler :
    Function1<Triple<Any, Any,Any>, Unit> {

    override fun invoke(p1: Triple<Any, Any,Any>) {
        // Intentionally ignored
    }

    companion object {
        val instance = IgnoreResultHandler()
    }
}
