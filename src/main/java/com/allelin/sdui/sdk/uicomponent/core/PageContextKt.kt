/*
 * Builds a PageContext from an activity or a fragment. The ViewModel store owner and the lifecycle
 * owner are wrapped in weak references. The message queue, analytics context, optional lifecycle
 * flow and optional analytics view area pass through unchanged. The two builders differ only in
 * their receiver, and each defaults both owners to that receiver and creates a new
 * PageAnalyticsContext when none is given.
 */
package com.allelin.sdui.sdk.uicomponent.core

import android.util.Size
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import messaging.MessageQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow

/**
 * The two owners are held only weakly, so these references alone do not keep the activity alive,
 * and code that reads them can get null once the activity is collected.
 */
fun ComponentActivity.pageContext(
    messageQueue: MessageQueue,
    viewModelStoreOwner: ViewModelStoreOwner = this,
    lifecycleOwner: LifecycleOwner = this,
    analyticsContext: PageAnalyticsContext = PageAnalyticsContext(),
    lifecycleFlow: Flow<Lifecycle.Event>? = null,
    analyticsViewArea: Pair<Int, Size>? = null,
): PageContext = PageContext(
    viewModelStoreOwner = WeakReference(viewModelStoreOwner),
    lifecycleOwner = WeakReference(lifecycleOwner),
    analyticsContext = analyticsContext,
    messageQueue = messageQueue,
    lifecycleFlow = lifecycleFlow,
    analyticsViewArea = analyticsViewArea
)

/**
 * Works like the activity builder, but the owner defaults use the fragment itself, not its view
 * lifecycle owner.
 */
fun Fragment.pageContext(
    messageQueue: MessageQueue,
    viewModelStoreOwner: ViewModelStoreOwner = this,
    lifecycleOwner: LifecycleOwner = this,
    analyticsContext: PageAnalyticsContext = PageAnalyticsContext(),
    lifecycleFlow: Flow<Lifecycle.Event>? = null,
    analyticsViewArea: Pair<Int, Size>? = null,
): PageContext = PageContext(
    viewModelStoreOwner = WeakReference(viewModelStoreOwner),
    lifecycleOwner = WeakReference(lifecycleOwner),
    analyticsContext = analyticsContext,
    messageQueue = messageQueue,
    lifecycleFlow = lifecycleFlow,
    analyticsViewArea = analyticsViewArea
)
