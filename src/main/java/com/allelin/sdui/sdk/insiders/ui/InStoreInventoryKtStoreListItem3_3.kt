/*
 * Applies no semantics: this receiver-scoped callback leaves the given SemanticsPropertyReceiver
 * unchanged.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object InStoreInventoryKtStoreListItem3_3: Lambda<Unit>(1), Function1<SemanticsPropertyReceiver,
    Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
