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
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUi
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.SearchSuggestion
import com.allelin.sdui.sdk.uicomponent.data.SuggestedSearchData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.mapToCategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToSuggestedSearchUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.SuggestedSearchViewModel
import collect.flow.collectStateFlowWithLifecycle

// The suggested search's IDE preview and mock data, moved out of SuggestedSearch.kt.

// Sample data shown by the preview.
val suggestedSearchMockData = SuggestedSearchData(
    displayText = "We couldn’t find any results for “coooke”. Search instead:",
    listOf(
        SearchSuggestion(
            type = "Placeholder",
            channel = "Coke",
        ),
        SearchSuggestion(
            type = "Example",
            channel = "Coca-Cola",
        )
    )
)

@Preview
@Composable
internal fun SuggestedSearchUiPreview() {

    // SuggestedSearchUi reads spacing, colour and typography from LdThemeV2, so the preview wraps
    // it in a theme.
    ThemeV2(type = LdThemeV2.ThemeType.PCX) {
        SuggestedSearchUi(
            uiState = mapToSuggestedSearchUiState(suggestedSearchMockData),
            onIntent = {},
        )
    }
}
