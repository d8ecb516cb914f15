package app.di5

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

/**
 * A view-model input that keeps its latest value (a form field, a toggle): a new subscriber gets
 * the current value first. Created with null, it holds nothing until the first value.
 */
class MutableInputField<T : Any?>(initial: T? = null) : EventSource<T>() {
    private val latest: BehaviorRelay<T> =
        if (initial == null) BehaviorRelay.create() else BehaviorRelay.createDefault(initial as T)

    override val relay: Relay<T> = latest.toSerialized()

    val value: T? get() = latest.value
}
