package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Same as the plain SDM secondary sample plus useDarkTheme = true, showing dark styling without
 * the light border.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondarySdmDarkSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "SDM",
            useLightBorder = false,
            useDarkTheme = true
        )
    )
}
