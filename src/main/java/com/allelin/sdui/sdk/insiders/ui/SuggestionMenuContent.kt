package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The suggestion menu dropdown content
 *
 * @param uiState The UI state
 * @param keyboardController The keyboard controller
 * @param onIntent The intent handler
 * @param searchStringState The search string state
 * @param searchStringValueState The search string value state
 * @param spacing The theme spacing
 * @param typography The theme typography
 * @param color The theme color
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ColumnScope.SuggestionMenuContent(
    uiState: InStoreInventoryUiState,
    keyboardController: SoftwareKeyboardController?,
    onIntent: (UiIntent) -> Unit,
    searchStringState: MutableState<TextFieldValue>,
    searchStringValueState: MutableState<String>,
    spacing: LdSpacingThemeV2,
    typography: LdTypographyThemeV2,
    color: LdColorThemeV2
) {
    // Emits one full-width row per suggestion, in list order; an empty list renders no rows. Each
    // row's click handler is remembered keyed on the keyboard controller, the suggestion and
    // onIntent, so it is rebuilt only when one of those changes. The two search string states are
    // not keys, so the handler built first keeps the state objects it was given.
    uiState.searchSuggestions.forEach { suggestion ->
        DropdownMenuItem(
            onClick = remember(
                keyboardController,
                suggestion,
                onIntent
            ) { SuggestionMenuItemClick(keyboardController, suggestion, onIntent, searchStringState, searchStringValueState) },
            modifier = Modifier.fillMaxWidth(),
            content = {
                Text(
                    text = suggestion.suggestionString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing.elementMedium),
                    color = color.textDefault,
                    style = typography.body2RegularRegular
                )
            }
        )
    }
}
