package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.runtime.Composer

/**
 * The render lambda runs inside a RenderScope and is given the Composer and an Int. override
 * defaults to false.
 */
data class Render(
    val render: RenderScope.(Composer, Int) -> Unit,
    val override: Boolean = false,
)
