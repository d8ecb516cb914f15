/*
 * Renders a suggested-search block: an optional line of auto-fitting text above an optional row of
 * suggestion chips. SuggestedSearch reads the view model's state flow and passes each new state to
 * the stateless SuggestedSearchUi. Any chip intent goes back to the view model's onIntent. Each
 * section is shown only when its state field is non-null.
 */
package com.allelin.sdui.sdk.uicomponent.component.suggestedsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUi
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.mapToCategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.SuggestedSearchViewModel
import collect.flow.collectStateFlowWithLifecycle

@Composable
internal fun SuggestedSearch(
    viewModel: SuggestedSearchViewModel,
) {

    // The delegated state re-reads the flow's latest value on recomposition, so the UI is redrawn
    // whenever the view model emits.
    val state by viewModel.uiStateFlow.collectStateFlowWithLifecycle()

    SuggestedSearchUi(uiState = state, onIntent = viewModel::onIntent)

}

@Composable
internal fun SuggestedSearchUi(
    modifier: Modifier = Modifier,
    uiState: SuggestedSearchUiState,
    onIntent: (UiIntent) -> Unit,
) {

    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = color.surfaceDefault, shape = RectangleShape)
            .padding(start = spacing.elementLarge, end = spacing.elementLarge)
            .testTag(TestTag.SUGGESTED_SEARCH_COMPONENT)
    ) {

        // Only null hides the text. An empty string still places an AutoFitText.
        uiState.displayText?.let {
            AutoFitText(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TestTag.SUGGESTED_SEARCH_DISPLAY_TEXT),
                color = color.textDefault,
                style = typography.body4RegularRegular,
            )
        }

        // Only null hides the chip row. An empty list still lays out the padded Box with no chips.
        uiState.suggestions?.let {

            // The suggestions are converted to the category-navigation state, so the chips reuse
            // that component's layout and its intents.
            val chips = it.mapToCategoryNavigationUiState()

            // The caller's modifier is applied to this chip container, not to the outer Column.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = spacing.elementLarge)
                    .testTag(TestTag.SEARCH_SUGGESTION_CHIPS_CONTAINER)
            ) {
                CategoryNavigationUi(
                    uiState = chips,
                    context = LocalContext.current,
                    onIntent = onIntent,
                )
            }

        }

    }

}
