/*
 * Filters a lifecycle event flow down to resume, pause and destroy, passing those to the collector
 * in source order and dropping create, start, stop and any. Each collect call starts a fresh
 * collection of the wrapped source flow.
 */
package com.allelin.ldmediasuite.htmlads

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResumePauseDestroyEvents(private val source: Flow<Lifecycle.Event>) : Flow<Lifecycle.Event> {

    override suspend fun collect(collector: FlowCollector<Lifecycle.Event>) {
        // Forward only resume, pause and destroy events
        source.collect { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_DESTROY -> {
                    collector.emit(event)
                }
                Lifecycle.Event.ON_ANY,
                Lifecycle.Event.ON_CREATE,
                Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_STOP -> Unit
            }
        }
    }
}
