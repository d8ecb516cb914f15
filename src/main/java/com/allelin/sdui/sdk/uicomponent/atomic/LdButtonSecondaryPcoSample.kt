package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Secondary PCO sample with useLightBorder = false, the counterpart of the PCO light-border
 * sample.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondaryPcoSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "PCO",
            useLightBorder = false
        )
    )
}
