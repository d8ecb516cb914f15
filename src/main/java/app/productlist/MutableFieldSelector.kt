package app.productlist

import app.session.SessionManager

/**
 * Selects the current access token stream from a SessionManager instance.
 */
class MutableFieldSelector(
    private val source: SessionManager
) : Function1<Unit, Any?> {
    /**
     * Ignores its input and reads the stream property on each call.
     */
    override fun invoke(it: Unit): Any? = source.accessTokenStream
}
