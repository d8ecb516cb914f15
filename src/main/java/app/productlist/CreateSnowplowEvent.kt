/*
 * Ignores the given upc and wraps the empty analytics event in a HandlerB1.
 */
package app.productlist

import app.actions.HandlerB1
import app.analytics.EmptyEvent

object CreateSnowplowEvent : (String) -> HandlerB1 {
    override fun invoke(upc: String): HandlerB1 {
        val snowplowAction = EmptyEvent.EMPTY
        return HandlerB1(snowplowAction)
    }
}
