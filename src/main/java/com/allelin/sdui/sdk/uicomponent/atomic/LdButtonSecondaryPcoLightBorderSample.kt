package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Secondary PCO sample with useLightBorder = true. It pairs with the PCO sample that sets it
 * false, so the pair shows the border flag alone.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondaryPcoLightBorderSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "PCO",
            useLightBorder = true
        )
    )
}
