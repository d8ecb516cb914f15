package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Fixed preview sample: secondary variant, both icon slots filled, enabled, and loading left at
 * its default.
 */
@Composable
internal fun LdButtonSecondaryPcxLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "PCX",
            variant = LdButtonUiState.ButtonVariant.SECONDARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
        )
    )
}
