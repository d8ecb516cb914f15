/*
 * Holds seven private composable lambdas with empty bodies. Two take a PagerScope and page index
 * and ignore both; five take nothing. None emits any UI.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerScope

// Composable lambdas used by PagerControl.
private val lambda_1: @Composable (PagerScope, Int) -> Unit = { _: PagerScope, _: Int ->
}
private val lambda_2: @Composable () -> Unit = {
}
/**
 * Same shape as lambda_1, with both parameters discarded, so every page index renders nothing.
 */
private val lambda_3: @Composable (PagerScope, Int) -> Unit = { _: PagerScope, _: Int ->
}
private val lambda_4: @Composable () -> Unit = {
}
private val lambda_5: @Composable () -> Unit = {
}
private val lambda_6: @Composable () -> Unit = {
}
private val lambda_7: @Composable () -> Unit = {
}
