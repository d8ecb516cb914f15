package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Primary PCO sample, enabled; the same icons as the other samples, so only the variant and label
 * vary.
 */
@Composable
internal fun LdButtonPrimaryPcoLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "PCO",
            variant = LdButtonUiState.ButtonVariant.PRIMARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
        )
    )
}
