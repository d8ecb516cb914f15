package common

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** Holds the latest value of a piece of state; a null initial value is not emitted. */
class StateHolder<T>(initial: T) {
    val relay: BehaviorRelay<T> = if (initial == null) BehaviorRelay.create() else BehaviorRelay.createDefault(initial)
    val observable: Observable<T> = relay.hide()
}
