package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Disabled tertiary PCX sample; both icons are still supplied in the disabled state.
 */
@Composable
internal fun LdButtonTertiaryPcxDisabledLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "PCX",
            variant = LdButtonUiState.ButtonVariant.TERTIARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = false,
        )
    )
}
