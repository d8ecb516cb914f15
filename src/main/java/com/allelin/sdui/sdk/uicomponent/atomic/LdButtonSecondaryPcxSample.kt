package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant

/**
 * Secondary sample for brand PCX with no light border. The PCO and SDM samples differ from it only
 * in brandName.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonSecondaryPcxSample: @Composable () -> Unit = {
    LdButton(
        uiState = LdButtonUiState(
            buttonVariant = ButtonVariant.SECONDARY,
            leadingIcon = R.drawable.ic_helios_add,
            trailingIcon = R.drawable.ic_helios_arrow_drop_down,
            brandName = "PCX",
            useLightBorder = false
        )
    )
}
