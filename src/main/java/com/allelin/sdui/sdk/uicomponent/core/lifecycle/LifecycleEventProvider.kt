/*
 * Common contract: a flow of lifecycle events that collectors can observe.
 */
package com.allelin.sdui.sdk.uicomponent.core.lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

interface LifecycleEventProvider {
    val stateEventFlow: Flow<Lifecycle.Event>
}
