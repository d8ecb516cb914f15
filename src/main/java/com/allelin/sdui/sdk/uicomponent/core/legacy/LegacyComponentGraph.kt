/*
 * Lets callers render a component from a fragment-style setup through a set of overloaded Display
 * composables. Every overload only fills in its missing arguments and forwards the call, so all
 * rendering ends in one abstract six-argument Display that an implementation must supply.
 */
package com.allelin.sdui.sdk.uicomponent.core.legacy

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import kotlinx.coroutines.flow.Flow
import messaging.MessageQueue

/**
 * An older interface whose API does not take an [LdAnalyticsScreenContext].
 */
interface LegacyComponentGraph {

    /**
     * These overloads all funnel into the six-argument Display. Any argument left out defaults to
     * a new MessageQueue, a null theme type or a null lifecycle event flow.
     */
    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        viewModelStoreOwner: ViewModelStoreOwner,
        fragmentLifecycle: Lifecycle
    ) = Display(component, MessageQueue(), viewModelStoreOwner, null, fragmentLifecycle)

    /**
     * Keeps the caller's theme type, but a new MessageQueue is still built on every call, so
     * anything posted to it is not seen by any queue the caller holds.
     */
    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        viewModelStoreOwner: ViewModelStoreOwner,
        type: LdThemeV2.ThemeType?,
        fragmentLifecycle: Lifecycle
    ) = Display(component, MessageQueue(), viewModelStoreOwner, type, fragmentLifecycle)

    /**
     * For callers that own a queue and want lifecycle events but no theme; type goes on as null.
     */
    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        messageQueue: MessageQueue,
        viewModelStoreOwner: ViewModelStoreOwner,
        fragmentLifecycle: Lifecycle,
        fragmentLifecycleEventFlow: Flow<Lifecycle.Event>?
    ) = Display(
        component,
        messageQueue,
        viewModelStoreOwner,
        null,
        fragmentLifecycle,
        fragmentLifecycleEventFlow
    )

    /**
     * Passes a null event flow, so the queue and theme are kept but no lifecycle events are
     * supplied downstream.
     */
    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        messageQueue: MessageQueue,
        viewModelStoreOwner: ViewModelStoreOwner,
        type: LdThemeV2.ThemeType?,
        fragmentLifecycle: Lifecycle
    ) = Display(
        component,
        messageQueue,
        viewModelStoreOwner,
        type,
        fragmentLifecycle,
        null
    )

    /**
     * The only abstract member: every other overload ends here, so an implementation overrides
     * just this one and must accept a null type and a null event flow.
     */
    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        messageQueue: MessageQueue,
        viewModelStoreOwner: ViewModelStoreOwner,
        type: LdThemeV2.ThemeType?,
        fragmentLifecycle: Lifecycle,
        fragmentLifecycleEventFlow: Flow<Lifecycle.Event>?
    )
}
