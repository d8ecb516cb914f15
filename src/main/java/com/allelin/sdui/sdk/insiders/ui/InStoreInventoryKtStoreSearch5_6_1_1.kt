/*
 * Handles a keyboard action from the search field by hiding the software keyboard and then sending
 * ClearSearchSuggestionsIntent through the supplied intent callback.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_1_1 constructor(
  private val keyboardController: SoftwareKeyboardController?,
  private val onIntent: Function1<UiIntent, Unit>,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    // The controller may be null; then the hide is skipped, but the intent below is still sent.
    keyboardController?.hide()
      onIntent.invoke(InStoreInventoryViewModel.Intent.ClearSearchSuggestionsIntent)
  }
}
