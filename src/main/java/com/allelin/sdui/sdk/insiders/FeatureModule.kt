/*
 * Guards a one-time setup of the SDK's UI component layer. initialize forwards the host app's
 * context, customer-context supplier, token manager, action handler provider, analytics tracker
 * and debug data to HeliosUiComponent.init, and a process-wide flag turns later calls into no-ops.
 */
package com.allelin.sdui.sdk.insiders

import android.content.Context

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.uicomponent.core.actions.ActionHandlerProvider
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentId
import com.allelin.sdui.sdk.uicomponent.koin.HeliosUiComponent

public object FeatureModule {
    /**
     * Set only after HeliosUiComponent.init returns, so an init that throws leaves it false and
     * the next call tries again.
     */
    private var isInitialized = false
    @JvmOverloads
    public fun initialize(
        appContext: Context,
        customerContextProvider: suspend () -> CustomerContext,
        tokenManager: TokenManager,
        actionHandlerProvider: ActionHandlerProvider,
        ldAnalyticsTracker: LdAnalyticsTracker,
        logLevelData: DebugData = DebugData(),
        contributedComponentIds: Array<UiComponentId> = arrayOf()
    ) {
        // A repeat call returns early unless isDebug is true; with isDebug true, every call runs
        // init again with the new arguments.
        if (isInitialized && !logLevelData.isDebug) return
        HeliosUiComponent.init(
            appContext = appContext,
            customerContextProvider = customerContextProvider,
            tokenManager = tokenManager,
            debugData = logLevelData,
            actionHandlerProvider = actionHandlerProvider,
            ldAnalyticsTracker = ldAnalyticsTracker
        )
        isInitialized = true
    }
}
