/*
 * Clears the search on click and resets the screen in a fixed order. The text becomes empty while
 * the other fields of the current value are carried over by copy, then suggestions are cleared,
 * and finally the display status returns to DEFAULT.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_4_1_1 constructor(
  private val onIntent: Function1<UiIntent, Unit>,
  private val searchString: MutableState<TextFieldValue>,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {

      setSearchString(searchString, getSearchString(searchString).copy(text = ""))
      onIntent.invoke(InStoreInventoryViewModel.Intent.ClearSearchSuggestionsIntent)
      onIntent.invoke(
          InStoreInventoryViewModel.Intent.UpdateDisplayStatusIntent(InStoreInventoryUiState.DisplayStatus.DEFAULT)
      )
  }
}
