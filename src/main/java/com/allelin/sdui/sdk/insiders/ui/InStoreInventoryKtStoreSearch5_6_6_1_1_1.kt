/*
 * Applies a chosen address suggestion. It hides the keyboard if a controller exists, then puts the
 * suggestion's text into the search field with the cursor at the start. It records that text as
 * the last seen string and requests stores for the suggestion.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_6_1_1_1 constructor(
  private val keyboardController: SoftwareKeyboardController?,
  private val suggestedSearch: InStoreInventoryUiState.AddressSuggestion,
  private val onIntent: Function1<UiIntent, Unit>,
  private val searchString: MutableState<TextFieldValue>,
  private val searchStringValue: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    keyboardController?.hide()
      setSearchString(
          searchString, getSearchString(searchString).copy(suggestedSearch.suggestionString, selection = TextRange(0, 0))
        )
      // Syncing the recorded string means a later text-change callback carrying the same text
      // finds no difference and does not request address suggestions again.
      setSearchStringValue(searchStringValue, getSearchString(searchString).text)
      onIntent.invoke(InStoreInventoryViewModel.Intent.RequestStoreSuggestionsIntent(suggestedSearch))
  }
}
