package com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.Image
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.QueryData
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.SearchMenuData
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.viewmodel.SearchMenuViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.bottomBorder
import dev.jeziellago.compose.markdowntext.MarkdownText

// The search menu's IDE previews and mock data, moved out of SearchMenu.kt.

private val headerGroupData = HeaderGroupData(
    paragraph = Paragraph(
        displayText = "Prices are subject to change based on offers available at pickup " +
            "time. Your total and receipt will reflect any changes.",
        style = "LARGE_01",
    ),
    headline = Headline(
        displayText = "This is a test Headline on 2 lines",
        headlineCta = CallToAction(
            label = "Click here",
            url = "url",
        ),
        style = "LARGE_01",
    ),
    headerImage = ImageData(
        altText = null,
        url = "https://images.example/content/horizontal-tile-placeholder.png",
    ),
    headerCtaText = CallToAction(
        label = "Click here",
        url = "url",
    ),
)

/**
 * Eight entries give the previews enough rows to scroll; only the first has a left image, and the
 * second is long enough to wrap to two lines.
 */
private val queryList = listOf(
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = Image(
            altText = "test",
            url = "https://products.example/front/product_front.png",
        ),
    ),
    QueryData(
        suggestionText = "Suggest **query** suggest result one wraps to two lines",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
    QueryData(
        suggestionText = "Suggest**Query**Suggest",
        accessibilityText = "Close",
        action = "Search",
        actionType = "action",
        url = "url",
        leftImage = null,
    ),
)

/**
 * Shared by the previews and exposed through getSearchMenuMockData.
 */
private val searchMenuMockData = SearchMenuData(
    headerGroupData = headerGroupData,
    queryList = queryList,
)

fun getSearchMenuMockData() = searchMenuMockData

@Composable
@Preview
fun SearchMenuPreview() {
    ThemeV2 {
        SearchMenuUi(
            uiState = getSearchMenuMockData().toUiState(),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun SearchMenuItemPreview() {
    ThemeV2 {
        SearchMenuItemUi(
            uiState = getSearchMenuMockData().toUiState().queryList.first(),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun SearchMenuWithHeaderGroupPreview() {
    ThemeV2 {
        SearchMenuUi(
            uiState = getSearchMenuMockData().toUiState(),
            onIntent = {},
        )
    }
}
