/*
 * Implements the (UiIntent) -> Unit callback type as a single object that ignores every intent it
 * receives.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal object ViewAllOffersIntentHandler : (UiIntent) -> Unit {
    override fun invoke(it: UiIntent) {
        // No-Op : Just for previews
    }
}
