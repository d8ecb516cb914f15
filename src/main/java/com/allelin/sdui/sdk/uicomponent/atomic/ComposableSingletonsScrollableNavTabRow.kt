package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable

// Default divider for the scrollable tab row.
private val lambda_1: @Composable () -> Unit = {
    TabRowDefaults.Divider()
}
