/*
 * Assigns the content description semantics property of the receiving node a fixed string literal;
 * nothing else on the receiver is touched.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

internal object InStoreInventoryKtStoreSearch5_4: Lambda<Unit>(1), Function1<SemanticsPropertyReceiver,
    Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = ""
  }
}
