package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Primary SDM sample with both icons and no light border. Its dark-theme copy differs from it only
 * by useDarkTheme.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonPrimarySdmSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.PRIMARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "SDM",
            useLightBorder = false
        )
    )
}
