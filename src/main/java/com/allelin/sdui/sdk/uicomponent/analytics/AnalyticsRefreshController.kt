/*
 * Turns a fragment's lifecycle into pause, resume and cleanup calls on the ad view analytics state
 * keeper. As soon as an instance is built, a coroutine on the main dispatcher starts collecting
 * lifecycle events. It reads the supplied flow, or, when none is given, the provider's own flow
 * after subscribing it. Each event goes through onFragmentLifecycle. ON_DESTROY ends in clear,
 * which wipes the keeper's states, cancels that coroutine and unsubscribes the provider.
 */
package com.allelin.sdui.sdk.uicomponent.analytics

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.FragmentLifecycleEventProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Forwards fragment lifecycle events to the ad view analytics state keeper and cleans its
 * analytics states and the observing job once the fragment is destroyed.
 */
class AnalyticsRefreshController(
    val adViewAnalyticsStateKeeper: AdViewAnalyticsStateKeeper,
    private val fragmentLifecycleEventFlow: Flow<Lifecycle.Event>?,
    lifecycleOwner: WeakReference<LifecycleOwner>,
) {

    /**
     * Wraps the owner that the given reference holds at construction time in a new weak reference,
     * so the provider never keeps the owner alive either.
     */
    private val fragmentLifecycleEventProvider = FragmentLifecycleEventProvider(WeakReference(lifecycleOwner.get()))
    /**
     * Resolved from the Koin container, so Dispatchers must be registered there before any
     * instance is created.
     */
    private val dispatchers = HeliosConfiguration.koin.get<Dispatchers>()

    /**
     * Property initializers run top to bottom, so this launch needs the provider and dispatchers
     * declared above it; moving it higher would start collection before they exist.
     */
    private var fragmentLifecycleObservingJob: Job? = CoroutineScope(dispatchers.main).launch {
        if (fragmentLifecycleEventFlow != null) {
            fragmentLifecycleEventFlow.collect {
               onFragmentLifecycle(it)
            }
        } else {
            // The provider is subscribed only on this path, before its stateEventFlow is
            // collected.
            fragmentLifecycleEventProvider.subscribeToFragmentLifecycle()
            fragmentLifecycleEventProvider.stateEventFlow.collect {
                onFragmentLifecycle(it)
            }
        }
    }

    /**
     * Runs on ON_DESTROY or when called directly; a call from inside the collecting coroutine
     * cancels that same job, so no further events are handled.
     */
    fun clear() {
        adViewAnalyticsStateKeeper.cleanAnalyticStates()
        fragmentLifecycleObservingJob?.cancel()
        fragmentLifecycleEventProvider.unsubscribeFromFragmentLifecycle()
    }

    @VisibleForTesting
    internal fun onFragmentLifecycle(lifecycleEvent: Lifecycle.Event) {
        // Only pause, resume and destroy act; ON_CREATE, ON_START, ON_STOP and ON_ANY are ignored.
        when (lifecycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                adViewAnalyticsStateKeeper.onPause()
            }
            Lifecycle.Event.ON_RESUME -> {
                adViewAnalyticsStateKeeper.onResume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                clear()
            }
            else -> {
                // nothing
            }
        }
    }
}
