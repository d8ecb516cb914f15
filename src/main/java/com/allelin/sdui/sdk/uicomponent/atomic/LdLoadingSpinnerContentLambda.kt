package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object LdLoadingSpinnerContentLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * After the 0b1011 mask, only a result of exactly 2 may skip. A $changed of 3 masks to 3, so
     * the spinner composes.
     */
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((`$changed` and 0b00000000_0000_1011) != 2 || !`$composer`.skipping) {
            LdLoadingSpinner()
        } else {
            `$composer`.skipToGroupEnd();
        }
    }
}
