/*
 * Sends ClearSearchSuggestionsIntent each time it is invoked. It takes no arguments and touches no
 * local state, so repeated calls just resend the same intent.
 */
package com.allelin.sdui.sdk.insiders.ui

import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_5_1 constructor(
  private val onIntent: Function1<UiIntent, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
      onIntent.invoke(InStoreInventoryViewModel.Intent.ClearSearchSuggestionsIntent)
  }
}
