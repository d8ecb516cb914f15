/*
 * Sets up the SDK in one synchronized call: init fills the shared HeliosConfiguration from
 * caller-supplied or default collaborators, then passes a navigation handler to HeliosRenderer.
 * The default action handler provider supplies no product handler and a navigation handler that
 * only logs. The koin property reads straight through to HeliosConfiguration, so it exposes
 * whatever init configured.
 */
package com.allelin.sdui.sdk.uicomponent.koin

import android.app.Activity
import android.content.Context
import android.util.Log
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.actions.ActionHandlerProvider
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.defaultLdAnalyticsTracker
import com.allelin.sdui.sdk.uicomponent.core.defaultTokenManager
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.defaultComponentBranch
import java.lang.ref.WeakReference
import org.koin.core.Koin

/**
 * Represents the central Helios UI Component.
 */
object HeliosUiComponent {

    /**
     * This represents the default [ActionHandlerProvider], whose [NavigationHandler] only logs a hint.
     */
    private val defaultActionHandlerImpl: ActionHandlerProvider = object : ActionHandlerProvider {
        // A getter returning null on every read, so the default provider offers no product
        // handler.
        override val productHandler: ProductHandler?
            get() = null

        override fun navigation(): NavigationHandler {
            // Each call builds a new anonymous handler object, so callers holding one do not share
            // it with later calls.
            return object : NavigationHandler {
                override fun navigateToDeeplink(
                    destination: String?,
                    params: NavigationHandler.PlatformDeeplink,
                    activityRef: WeakReference<Activity?>?,
                ) {
                    // Destination, params and the activity reference are ignored; the only effect
                    // is an info log under the tag "UiComponent".
                    Log.i(
                        "UiComponent",
                        "This is a default implementation of NavigationHandler, please initialise the HeliosUiComponent with your implementation",
                    )
                }
            }
        }
    }

    /**
     * This represents the application injection component, allowing access to non-composable components.
     */
    val koin: Koin
        get() = HeliosConfiguration.koin

    /**
     * Initialises the Helios UI Component.
     *
     * Please make sure to call this function before using anything else from the UI Component library.
     */
    @JvmOverloads
    @Synchronized
    fun init(
        context: Context,
        customerContextProvider: suspend () -> CustomerContext? = { null },
        tokenManager: TokenManager = defaultTokenManager,
        logLevelData: DebugData = DebugData(),
        actionHandlerProvider: ActionHandlerProvider = defaultActionHandlerImpl,
        ldAnalyticsTracker: LdAnalyticsTracker =
            defaultLdAnalyticsTracker,
        globalTheme: LdThemeV2.ThemeType = LdThemeV2.ThemeType.PCX,
    ) {
        // The builder block runs as part of initialize, and the renderer setup below runs only
        // after it returns.
        HeliosConfiguration.initialize(context) {
            debugData = logLevelData
            analyticsTracker = ldAnalyticsTracker
            // The this qualifier selects the builder's property rather than the same-named init
            // parameter.
            this.globalTheme = globalTheme
            includes {
                handler<ProductHandler> {
                    actionHandlerProvider.productHandler!!
                }
                // Qualified for the same reason as globalTheme, because the parameter shares the
                // property's name.
                this.customerContextProvider = customerContextProvider
                this.tokenManager = tokenManager
                branch(defaultComponentBranch)
            }
        }
        // navigation() is called once here, so the renderer keeps the handler instance obtained at
        // init time.
        HeliosRenderer.initialize(
            actionHandlerProvider.navigation(),
        )
    }
}
