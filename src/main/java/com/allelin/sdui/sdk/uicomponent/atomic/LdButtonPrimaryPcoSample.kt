package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Primary sample with both icons for brand PCO. Only brandName differs from the SDM sample, so any
 * visual difference comes from the brand.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonPrimaryPcoSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.PRIMARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "PCO",
            useLightBorder = false
        )
    )
}
