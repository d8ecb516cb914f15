package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders nothing.
 */
@Composable
fun RenderScope.NoOpComponent() {
}
