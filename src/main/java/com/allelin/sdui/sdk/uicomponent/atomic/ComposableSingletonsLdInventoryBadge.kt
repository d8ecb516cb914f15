/*
 * Wraps the inventory badge row block once, when the object is first accessed, and gives every
 * caller that single untracked instance.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object ComposableSingletonsLdInventoryBadge {
    private const val KEY_NEG_630105520 = -630105520

    internal val lambda_1 = composableLambdaInstance(
        key = KEY_NEG_630105520,
        block = LdInventoryBadgeRowLambda,
        tracked = false,
    )
}
