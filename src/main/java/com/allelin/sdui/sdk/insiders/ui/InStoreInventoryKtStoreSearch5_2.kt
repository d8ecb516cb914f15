/*
 * Leaves the SemanticsPropertyReceiver it receives unchanged, so a semantics block built from it
 * adds no properties.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object InStoreInventoryKtStoreSearch5_2: Lambda<Unit>(1), Function1<SemanticsPropertyReceiver,
    Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
