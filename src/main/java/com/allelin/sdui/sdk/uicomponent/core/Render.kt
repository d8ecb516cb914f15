package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.runtime.Composable

/**
 * The render lambda is composed inside a RenderScope. override defaults to false.
 */
data class Render(
    val render: @Composable RenderScope.() -> Unit,
    val override: Boolean = false,
)
