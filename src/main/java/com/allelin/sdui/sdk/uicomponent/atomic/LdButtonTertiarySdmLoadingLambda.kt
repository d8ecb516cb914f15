package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R

@Composable
internal fun LdButtonTertiarySdmLoadingLambda() {
    // Same as LdButtonTertiarySdmLambda plus loading = true, showing the busy state on an enabled button.
    LdButton(
        uiState = LdButtonUiState(
            label = "SDM",
            variant = LdButtonUiState.ButtonVariant.TERTIARY,
            startIcon = R.drawable.ic_helios_add,
            endIcon = R.drawable.ic_helios_arrow_drop_down,
            enabled = true,
            loading = true,
        )
    )
}
