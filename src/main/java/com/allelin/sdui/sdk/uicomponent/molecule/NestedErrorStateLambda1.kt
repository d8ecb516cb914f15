/*
 * Renders NestedErrorStateUi with its defaults; nestedErrorStateLambda2 wraps this lambda in a
 * Surface.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val nestedErrorStateLambda1: @Composable () -> Unit = {
    NestedErrorStateUi()
}
