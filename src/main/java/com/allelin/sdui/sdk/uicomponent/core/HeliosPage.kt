/*
 * Lets a page render server-driven components by forwarding each one, together with the page's own
 * pageContext, to the shared HeliosRenderer, optionally forcing a theme.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 *  interface to be used by all the [SDUI] Page UI Implementations.
 */
interface HeliosPage {
    val pageContext: PageContext

    /**
     * The default getter returns the shared renderer, which throws until HeliosRenderer.initialize
     * has run.
     */
    val heliosRenderer: HeliosRenderer
        get() = HeliosRenderer.instance()

    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
    ) {
        heliosRenderer.Display(component, pageContext)
    }

    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        type: LdThemeV2.ThemeType?,
    ) {
        // A non-null type takes precedence over the component's own theme and the surrounding
        // theme.
        heliosRenderer.Display(component, pageContext, type)
    }

}
