package app.state

import app.di5.EventSource
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

/** A value that a view model holds and hands on: a new subscriber gets the latest one first. */
class StateRelay<T : Any> : EventSource<T>() {
    override val relay: Relay<T> = BehaviorRelay.create<T>().toSerialized()
}
