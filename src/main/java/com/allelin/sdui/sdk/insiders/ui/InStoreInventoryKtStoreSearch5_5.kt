/*
 * Takes a Boolean and discards it; calling it changes no state.
 */
package com.allelin.sdui.sdk.insiders.ui

import kotlin.jvm.internal.Lambda

internal object InStoreInventoryKtStoreSearch5_5: Lambda<Unit>(1), Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
  }
}
