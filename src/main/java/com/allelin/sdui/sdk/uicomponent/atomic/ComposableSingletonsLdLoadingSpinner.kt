/*
 * Wraps the loading spinner content block once, on first access, giving every caller the same
 * untracked instance under one fixed key.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object ComposableSingletonsLdLoadingSpinner {
    private const val KEY_1267138915 = 1267138915

    internal val lambda_1 = composableLambdaInstance(
        key = KEY_1267138915,
        block = LdLoadingSpinnerContentLambda,
        tracked = false,
    )
}
