package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

@Composable
internal fun LdButtonPrimaryPcxLoadingLambda() {
    // Primary PCX sample with loading = true while the button stays enabled.
    LdButton(
        uiState = LdButtonUiState(
            label = "PCX",
            variant = LdButtonUiState.ButtonVariant.PRIMARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
            loading = true,
        )
    )
}
