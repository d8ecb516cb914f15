/*
 * Semantics block for the product grid header that passes its receiver to y_2.e.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e2.y_2

internal val ProductGridHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = { y_2.e(this) }
