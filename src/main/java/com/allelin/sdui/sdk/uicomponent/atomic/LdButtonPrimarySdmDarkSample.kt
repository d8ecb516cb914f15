package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Same as the primary SDM sample except useDarkTheme = true, so comparing the two shows the
 * dark-theme styling alone.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonPrimarySdmDarkSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.PRIMARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "SDM",
            useLightBorder = false,
            useDarkTheme = true
        )
    )
}
