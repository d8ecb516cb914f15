/*
 * Mirrors one owner's lifecycle events into a flow, but only between subscribeToFragmentLifecycle
 * and unsubscribeFromFragmentLifecycle calls; before subscribing, the flow holds ON_CREATE.
 */
package com.allelin.sdui.sdk.uicomponent.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.lang.ref.WeakReference

class FragmentLifecycleEventProvider(
    private val lifecycleOwner: WeakReference<LifecycleOwner?>,
) : LifecycleEventProvider, LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        _appState.update { event }
    }

    fun subscribeToFragmentLifecycle() {
        // If the weakly held owner is already gone, nothing is registered and the flow keeps its
        // last value.
        lifecycleOwner.get()?.lifecycle?.addObserver(this)
    }

    fun unsubscribeFromFragmentLifecycle() {
        // After removal the flow keeps holding the last event it received.
        lifecycleOwner.get()?.lifecycle?.removeObserver(this)
    }

    private var _appState = MutableStateFlow(Lifecycle.Event.ON_CREATE)
    override val stateEventFlow: Flow<Lifecycle.Event> = _appState.asStateFlow()
}
