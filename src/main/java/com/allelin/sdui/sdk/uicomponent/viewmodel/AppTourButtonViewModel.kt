package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.Action
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.AppTourButtonData

/**
 * ViewModel for App Tour button component
 */
class AppTourButtonViewModel : HeliosViewModel<AppTourButtonData, Title>() {
    /**
     * Maps data to Title state
     */
    override fun onCreateState(data: AppTourButtonData): Title = toTitle(data)

    /**
     * Handle button click, extract deeplink from actions and use NavigationHandler
     */
    fun onButtonClick() {
        // Only the first DEEPLINK action counts.
        val deeplinkAction = component.actions.find { it.typeId == Action.Type.DEEPLINK }
        val deeplink = deeplinkAction?.payload?.get("Android")

        // With no action or "Android" key, navigation still runs, with an empty string.
        navigationHandler.navigateToDeeplink(deeplink ?: "")
    }
}
