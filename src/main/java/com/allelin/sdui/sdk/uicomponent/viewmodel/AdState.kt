/*
 * Models whether an ad component shows nothing or shows content from a given ad loader.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

internal sealed class AdState : UiState {
    data object NoDisplay : AdState()

    data class Display(
        val ldAdLoader: LDAdLoader,
    ) : AdState()
}
