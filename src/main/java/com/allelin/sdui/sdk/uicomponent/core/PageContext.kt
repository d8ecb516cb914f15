/*
 * Bundles the per-page state handed to rendered components: weakly held view-model-store and
 * lifecycle owners, analytics labels and a message queue. It also carries an optional lifecycle
 * event flow, a component context that defaults to a new ComponentContextImpl, and an optional
 * view area.
 */
package com.allelin.sdui.sdk.uicomponent.core

import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import messaging.MessageQueue
import kotlinx.coroutines.flow.Flow
import java.lang.ref.WeakReference

data class PageContext(
    val viewModelStoreOwner: WeakReference<ViewModelStoreOwner?>,
    val lifecycleOwner: WeakReference<LifecycleOwner>,
    val analyticsContext: PageAnalyticsContext,
    val messageQueue: MessageQueue,
    val lifecycleFlow: Flow<Lifecycle.Event?>? = null,
    val componentContext: ComponentContext = ComponentContextImpl(),
    val analyticsViewArea: Pair<Int, Size>? = null,
)
