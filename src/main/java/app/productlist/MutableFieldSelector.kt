package app.productlist

import app.session.SessionManager2

/**
 * Selects the current access token stream from a SessionManager2 instance.
 */
class MutableFieldSelector(
    private val source: SessionManager2
) : Function1<Unit, Any?> {
    /**
     * Ignores its input and reads the stream property on each call.
     */
    override fun invoke(it: Unit): Any? = source.accessTokenStream
}
