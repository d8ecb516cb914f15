/*
 * Adapts the legacy Display to ComponentGraph by packing the fragment-side arguments into a
 * PageContext and delegating. The view model store owner and a lifecycle owner wrapped around the
 * fragment lifecycle reach the page context only as weak references. The screen name comes from
 * the injected screen context, while the queue, theme type and event flow pass through unchanged.
 */
package com.allelin.sdui.sdk.uicomponent.core.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.ComponentGraph
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.models.LdAnalyticsScreenContext
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import kotlinx.coroutines.flow.Flow
import messaging.MessageQueue
import java.lang.ref.WeakReference

class LegacyComponentGraphImpl(
    private val screenContext: LdAnalyticsScreenContext,
    private val componentGraph: ComponentGraph,
) : LegacyComponentGraph {

    @Composable
    override fun Display(
        component: UiComponent<UiComponentData>,
        messageQueue: MessageQueue,
        viewModelStoreOwner: ViewModelStoreOwner,
        type: LdThemeV2.ThemeType?,
        fragmentLifecycle: Lifecycle,
        fragmentLifecycleEventFlow: Flow<Lifecycle.Event>?
    ) {
        // PageContext receives only this weak reference, so holding the page context does not by
        // itself keep the owner reachable.
        val viewModelStoreOwnerWeakReference = WeakReference(viewModelStoreOwner)
        // Wraps the fragment's lifecycle in a lifecycle owner for the page, kept by the composition
        val lifecycleOwner = remember<LifecycleOwner>(fragmentLifecycle) {
            // Keyed on fragmentLifecycle, so recompositions reuse this owner until a different
            // Lifecycle arrives; the weak reference below therefore points at an object the
            // composition still retains.
            object : LifecycleOwner {
                override val lifecycle: Lifecycle = fragmentLifecycle
            }
        }
        val lifecycleOwnerWeakReference =
            WeakReference<LifecycleOwner>(lifecycleOwner)
        // Rebuilt on each call and carries only the screen name, not the rest of the screen
        // context.
        val analyticsContext = PageAnalyticsContext(screenName = screenContext.screenName)

        val pageContext = PageContext(
            viewModelStoreOwnerWeakReference,
            lifecycleOwnerWeakReference,
            analyticsContext,
            messageQueue,
            fragmentLifecycleEventFlow
        )

        // The theme type may be null here and is forwarded as given.
        componentGraph.Display(component, pageContext, type)
    }
}
