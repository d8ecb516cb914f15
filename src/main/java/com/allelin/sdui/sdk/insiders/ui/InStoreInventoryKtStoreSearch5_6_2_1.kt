/*
 * Handles each text change in the search field. It stores the new value with the cursor forced to
 * the end. Only when the text differs from the last recorded string does it update that string and
 * send an intent: three or more characters request address suggestions, and fewer clear them.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_2_1 constructor(
  private val onIntent: Function1<UiIntent, Unit>,
  private val searchString: MutableState<TextFieldValue>,
  private val searchStringValue: MutableState<String>,
) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
  override fun invoke(value: TextFieldValue) {
    // Keeps the cursor at the end of the entered text
    val suggestedSearch = value.copy(selection = TextRange(value.text.length))
      setSearchString(searchString, suggestedSearch)
      // Changes to the selection alone leave the text equal to the recorded string, so no intent
      // goes out. For example, recorded "abc" and new "abc" skips, new "ab" clears, and new "abcd"
      // requests with "abcd".
      if (getSearchStringValue(searchStringValue) != getSearchString(searchString).text) {
        setSearchStringValue(searchStringValue, getSearchString(searchString).text)
        // Address suggestions are requested from three characters on
        if (getSearchStringValue(searchStringValue).length >= 3) {
          onIntent.invoke(
          InStoreInventoryViewModel.Intent.RequestAddressSuggestionsIntent(getSearchString(searchString).text)
          )
        } else onIntent.invoke(InStoreInventoryViewModel.Intent.ClearSearchSuggestionsIntent)
      }
    }
}
