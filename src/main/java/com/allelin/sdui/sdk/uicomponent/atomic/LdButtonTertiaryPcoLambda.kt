package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Same as LdButtonPrimaryPcoLambda apart from the tertiary variant.
 */
@Composable
internal fun LdButtonTertiaryPcoLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "PCO",
            variant = LdButtonUiState.ButtonVariant.TERTIARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
        )
    )
}
