/*
 * A semantics block that sets no properties, for places that need a semantics lambda.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearedSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { }
}
