package com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui

import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * A custom action takes precedence over ctaUrl. When both are null, nothing is dispatched.
 * deeplinkParams is used only on the URL path.
 */
fun CallToAction.handle(
    onIntent: (UiIntent) -> Unit,
    deeplinkParams: NavigationHandler.PlatformDeeplink? = null,
) {
    if (action != null) {
        onIntent(
            HeliosViewModel.ComponentIntent.DispatchCustomAction(
                name = action.name,
                data = action.data,
            ),
        )
    } else if (ctaUrl != null) {
        onIntent(
            HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(
                deeplink = ctaUrl,
                param = deeplinkParams,
            ),
        )
    }
}
