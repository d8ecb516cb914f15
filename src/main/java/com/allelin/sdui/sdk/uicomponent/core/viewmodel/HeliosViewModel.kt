/*
 * Holds a component's UI state and turns UI intents into actions. Each onRender has the subclass's
 * onCreateState build a State from the rendered data, which is kept in an MviState and exposed as
 * uiStateFlow; subclasses change it with setState. onIntent sends ad placement and positioning
 * intents to analyticsStateKeeper, deeplink intents to navigationHandler, and custom actions to
 * messageQueue through componentScope. Subclasses may override onIntent and onStateCreated.
 */
package com.allelin.sdui.sdk.uicomponent.core.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.page.CustomActionMessage
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class HeliosViewModel<Data : UiComponentData, State : UiState> : ComponentViewModel<Data>() {

    /**
     * Created only by the first onRender; reading uiStateFlow or calling setState before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mviState: MviState<State>

    val uiStateFlow: StateFlow<State> get() = mviState.uiStateFlow

    fun setState(block: State.() -> State) = mviState.setState(block)

    abstract fun onCreateState(data: Data): State

    /**
     * Intents of any type not matched below are ignored here, so an override should handle its own
     * intents and call super for the rest.
     */
    open fun onIntent(intent: UiIntent) {
        when (intent) {
            // Ad view analytics events
            is ComponentIntent.AdIntent.AdViewComponentPlacedIntent -> analyticsStateKeeper.onAdViewComponentPlaced(
                id = intent.id,
                height = intent.height,
                width = intent.width,
                trackOnePixelEvent = intent.trackOnePixelEvent,
                trackAdViewEventWithDelay = intent.trackAdViewEventWithDelay,
            )

            is ComponentIntent.AdIntent.AdViewComponentPositionedIntent -> analyticsStateKeeper.onAdViewComponentPositioned(
                id = intent.id,
                positionInWindowX = intent.positionInWindowX,
                positionInWindowY = intent.positionInWindowY,
            )

            is ComponentIntent.GotoDeeplinkIntent -> onGotoDeeplink(
                deeplink = intent.deeplink,
                deeplinkClickedFromUi = intent.param,
            )

            is ComponentIntent.DispatchCustomAction -> componentScope.launch {
                // The send runs in a coroutine launched on componentScope, so onIntent returns
                // without waiting for the message to be queued.
                messageQueue.send(CustomActionMessage(intent.name, intent.data))
            }
        }
    }

    private fun onGotoDeeplink(deeplink: String, deeplinkClickedFromUi: NavigationHandler.PlatformDeeplink?) {
        // A missing platform deeplink from the UI is passed on as PlatformDeeplink.None.
        navigationHandler.navigateToDeeplink(
            deeplink,
            deeplinkClickedFromUi
                ?: NavigationHandler.PlatformDeeplink.None
        )
    }

    final override fun onRender(data: Data) {
        // Later renders replace the whole state with one rebuilt from the new data, not derived
        // from the current state; an equal result emits nothing.
        if (this::mviState.isInitialized) {
            mviState.setState {
                onCreateState(data)
            }
        } else {
            mviState = MviState(onCreateState(data))
        }
        // Runs after the first render and after every later one.
        onStateCreated()
    }

    open fun onStateCreated() {}

    sealed interface ComponentIntent : UiIntent {

        data class GotoDeeplinkIntent(
            val deeplink: String,
            val param: NavigationHandler.PlatformDeeplink? = null,
            val adAnalyticsData: AdComponentAnalyticsData? = null,
        ) : ComponentIntent

        sealed class AdIntent : ComponentIntent {
            data class AdViewComponentPlacedIntent(
                val id: String,
                val height: Int,
                val width: Int,
                val trackOnePixelEvent: (() -> Unit)? = null,
                val trackAdViewEventWithDelay: (() -> Unit)? = null,
            ) : AdIntent()

            data class AdViewComponentPositionedIntent(
                val id: String,
                val positionInWindowX: Float,
                val positionInWindowY: Float,
                val width: Int = 0,
                val height: Int = 0,
            ) : AdIntent()
        }

        data class DispatchCustomAction(
            val name: String,
            val data: Map<String, Any>,
        ) : ComponentIntent
    }
}
