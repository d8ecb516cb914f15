package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Tertiary SDM sample, enabled; loading is not passed, so its default applies.
 */
@Composable
internal fun LdButtonTertiarySdmLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "SDM",
            variant = LdButtonUiState.ButtonVariant.TERTIARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
        )
    )
}
