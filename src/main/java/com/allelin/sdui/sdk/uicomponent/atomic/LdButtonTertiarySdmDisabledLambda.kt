package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Same as LdButtonTertiarySdmLambda except enabled = false.
 */
@Composable
internal fun LdButtonTertiarySdmDisabledLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "SDM",
            variant = LdButtonUiState.ButtonVariant.TERTIARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = false,
        )
    )
}
