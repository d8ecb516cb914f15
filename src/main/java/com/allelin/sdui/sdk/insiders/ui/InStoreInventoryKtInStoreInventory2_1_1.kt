/*
 * Accepts a UiIntent and ignores it, so invoking this callback has no effect.
 */
package com.allelin.sdui.sdk.insiders.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal object InStoreInventoryKtInStoreInventory2_1_1: Lambda<Unit>(1), Function1<UiIntent, Unit> {
  override fun invoke(intent: UiIntent) {
  }
}
