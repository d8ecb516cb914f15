package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Secondary SDM sample without the light border. Its dark-theme copy differs from it only by
 * useDarkTheme.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondarySdmSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "SDM",
            useLightBorder = false
        )
    )
}
