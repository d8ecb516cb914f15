package app.di5

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

/** A view-model input that passes each event on to the subscribers of the moment. */
class EventRelay<T : Any?> : EventSource<T>() {
    override val relay: Relay<T> = PublishRelay.create<T>().toSerialized()
}
