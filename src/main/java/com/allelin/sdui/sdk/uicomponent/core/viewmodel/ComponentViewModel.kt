/*
 * Base ViewModel for a rendered UI component. render stores the page context and component, and
 * passes typed data to onRender only when the data changed. The message queue, contexts, analytics
 * keeper and refresh controller all read pageContext, so they fail with a lateinit error until
 * render has run once. componentScope coroutines run in viewModelScope's context plus a handler
 * that sends uncaught exceptions to the page's message queue as error items. Shared services are
 * resolved from Koin when the ViewModel is constructed.
 */
package com.allelin.sdui.sdk.uicomponent.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.uicomponent.analytics.AdViewAnalyticsStateKeeper
import com.allelin.sdui.sdk.uicomponent.analytics.AdViewAnalyticsStateKeeperImpl
import com.allelin.sdui.sdk.uicomponent.analytics.AnalyticsRefreshController
import com.allelin.sdui.sdk.uicomponent.core.ComponentContext
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import messaging.MessageQueue
import messaging.MessageQueueItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class ComponentViewModel<Data : UiComponentData> : ViewModel() {

    lateinit var component: UiComponent<UiComponentData> private set

    fun render(pageContext: PageContext, component: UiComponent<UiComponentData>) {
        this.pageContext = pageContext
        // The first call always renders. Later calls whose data is equal skip onRender but still
        // replace pageContext. Example: two renders with equal data run onRender once.
        if (!this::component.isInitialized || this.component.data != component.data) {
            this.component = component

            // The cast is unchecked, so a data type that does not match the subclass fails only
            // where it is used as that type.
            @Suppress("UNCHECKED_CAST") onRender(component.data as Data)
        }
    }

    abstract fun onRender(data: Data)

    lateinit var pageContext: PageContext

    /**
     * Built on first access from the pageContext current at that moment; a later render with a new
     * context does not rebuild it.
     */
    val analyticsStateKeeper: AdViewAnalyticsStateKeeper by lazy {
        AdViewAnalyticsStateKeeperImpl(analyticsViewArea = pageContext.analyticsViewArea)
    }
    /**
     * Shares the same keeper instance; null lifecycle values are filtered out, and a missing flow
     * is passed as null.
     */
    val analyticsRefreshController by lazy {
        AnalyticsRefreshController(
            analyticsStateKeeper, pageContext.lifecycleFlow?.filterNotNull(), pageContext.lifecycleOwner
        )
    }

    /**
     * Each access makes a new scope object, but all share viewModelScope's job, so they are
     * cancelled when the ViewModel is cleared.
     */
    val componentScope
        get() = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    /**
     * Reading this before the first render throws, because component is lateinit.
     */
    @Suppress("UNCHECKED_CAST")
    val data: Data
        get() = component.data as Data

    val messageQueue: MessageQueue
        get() = pageContext.messageQueue

    val analyticsContext: PageAnalyticsContext
        get() = pageContext.analyticsContext

    val componentContext: ComponentContext
        get() = pageContext.componentContext

    val dispatchers: Dispatchers = HeliosConfiguration.koin.get()

    val ldAnalyticsController: LdAnalyticsController = HeliosConfiguration.koin.get()

    val navigationHandler: NavigationHandler = HeliosConfiguration.koin.get()

    // Forwards uncaught coroutine errors to the page's message queue.
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Sending needs a coroutine, so the handler launches one on viewModelScope; after the
            // ViewModel is cleared that scope is cancelled and the error is not delivered.
            viewModelScope.launch {
                messageQueue.send(MessageQueueItem.Error(exception))
            }
        }
    }

    override fun onCleared() {
        // Accessing the lazy property here creates the controller if it was never used, which
        // reads pageContext, so it is skipped when render never ran.
        if (this::pageContext.isInitialized) {
            analyticsRefreshController.clear()
        }
    }
}
