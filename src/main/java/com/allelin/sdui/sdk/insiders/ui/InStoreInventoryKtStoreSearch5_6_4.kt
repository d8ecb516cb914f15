/*
 * Shows a clear button for the search field only while the current search text is non-empty; with
 * empty text it emits nothing. Its click handler resets the text and suggestions, and its content
 * is the clear icon drawn with the captured colors.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_4 constructor(
  private val onIntent: Function1<UiIntent, Unit>,
  private val searchString: MutableState<TextFieldValue>,
  private val color: LdColorThemeV2,
) : Lambda<Unit>(2), @Composable () -> Unit {
  @Composable
  override fun invoke() {if (getSearchString(searchString).text.length > 0) {
            IconButton(
              onClick = remember(onIntent) { InStoreInventoryKtStoreSearch5_6_4_1_1(onIntent, searchString) },
              content = InStoreInventoryKtStoreSearch5_6_4_2(color),
            )
          }
  }
}
