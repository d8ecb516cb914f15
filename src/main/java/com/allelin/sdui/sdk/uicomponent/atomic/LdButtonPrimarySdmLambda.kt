package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Primary SDM sample, enabled; otherwise the same fields as LdButtonPrimaryPcoLambda.
 */
@Composable
internal fun LdButtonPrimarySdmLambda() {
    LdButton(
        uiState = LdButtonUiState(
            label = "SDM",
            variant = LdButtonUiState.ButtonVariant.PRIMARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
        )
    )
}
