/*
 * Sends a tracking action to the store's reducer together with a map, which is cast to have String
 * keys.
 */
package app.checkout.flow

import app.tracking.TrackingActions

class ActionDispatcher(private var store: ViewStore, private var action: TrackingActions) :
    Function1<Map<*, *>, Unit> {
    override fun invoke(postProcessors: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        store._reducer.dispatch(action, postProcessors as Map<String, Any?>)
    }

}
