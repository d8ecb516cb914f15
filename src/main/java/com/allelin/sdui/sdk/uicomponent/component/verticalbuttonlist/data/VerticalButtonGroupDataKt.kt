package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui.ButtonUiState

import java.util.Locale

/**
 * Maps each button in the given list to a corresponding [ButtonUiState].
 *
 * @receiver The list of [ButtonData] objects representing the buttons.
 * @return A list of [ButtonUiState] objects representing the current state of each button.
 *
 * The label falls back to the call to action's text when no display text is given,
 * and the [LdButtonUiState.ButtonVariant] is taken from the upper-cased variant id.
 */
internal fun List<ButtonData>.mapToLdButtonUiState() = this.mapNotNull {
    // A button whose variant id matches no known variant is skipped.
    val variant = LdButtonUiState.ButtonVariant.values().firstOrNull { v ->
        v.name == it.variantId.uppercase(Locale.ROOT)
    } ?: return@mapNotNull null
    // The label is null when both displayText and the call to action's text are missing.
    ButtonUiState(
        ldButtonUiState = LdButtonUiState(
            text = it.displayText ?: it.callToAction?.text,
            isLoading = false,
            variant = variant,
        ),
        callToAction = it.callToAction
    )
}
