/*
 * Renders ReloadButton with its defaults; reloadButtonLambda2 wraps this lambda in a themed
 * Surface.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val reloadButtonLambda1: @Composable () -> Unit = {
    ReloadButton()
}
