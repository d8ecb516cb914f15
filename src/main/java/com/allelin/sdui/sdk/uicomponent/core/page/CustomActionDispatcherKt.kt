@file:JvmName("CustomActionDispatcherKt")

package com.allelin.sdui.sdk.uicomponent.core.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.allelin.sdui.sdk.uicomponent.core.HeliosPage

import kotlinx.coroutines.launch

/**
 * Subscribe to the custom actions configured in [block].
 * The actions are read from the page's message queue in the fragment's lifecycle scope.
 */
internal fun <T> T.subscribeToActions(block: CustomActionDispatcher.Subscriber.Builder.() -> Unit) where T : Fragment, T : HeliosPage {
    // Each call creates its own dispatcher. Listening runs in lifecycleScope and is cancelled when
    // the fragment's lifecycle is destroyed.
    val subscriberDispatcher = CustomActionDispatcher()
    subscriberDispatcher.subscribe(block)
    lifecycleScope.launch {
        subscriberDispatcher.plugToMessageQueue(pageContext.messageQueue)
    }
}
