/*
 * Sends a tracking state to the reducer's track together with a map, which is cast to have String
 * keys and String values.
 */
package app.checkout.flow

import app.tracking.TrackingState

class StateDispatcher(private val store: ViewStore,private val trackingState: TrackingState)
    : Function1<Map<*, *>, Unit> {

    override fun invoke(postProcessors: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        store._reducer.track(trackingState, postProcessors as Map<String, String>)

    }

}
