package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllButton
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState

// Sample "view all" button with a no-op click handler.
private val lambda_1: @Composable () -> Unit = {
    ViewAllButton(
        state = CtaLinkUiState(
            "View all 12 offers",
            ""
        ),
        onClick = {}
    )
}
