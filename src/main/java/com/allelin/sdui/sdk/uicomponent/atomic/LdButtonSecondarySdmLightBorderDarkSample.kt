package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Light-border SDM secondary sample with useDarkTheme added, so the dark theme is shown with the
 * light border on.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondarySdmLightBorderDarkSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "SDM",
            useLightBorder = true,
            useDarkTheme = true
        )
    )
}
