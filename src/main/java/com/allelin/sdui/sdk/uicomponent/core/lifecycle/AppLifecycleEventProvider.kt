/*
 * Exposes the whole app's lifecycle events as a flow. On construction the object registers itself
 * with the process lifecycle, and each event it receives replaces the flow's current value.
 */
package com.allelin.sdui.sdk.uicomponent.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppLifecycleEventProvider : LifecycleEventProvider, LifecycleEventObserver {

    /**
     * Starts at ON_CREATE until the first event arrives.
     */
    private var _state = MutableStateFlow(Lifecycle.Event.ON_CREATE)
    override val stateEventFlow: Flow<Lifecycle.Event> = _state.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        _state.update { event }
    }
}
