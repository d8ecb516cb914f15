/*
 * Renders a server-driven search menu. SearchMenu collects a SearchMenuViewModel's UI state and
 * passes it, with the model's intent handler, to SearchMenuUi. SearchMenuUi draws an optional
 * header group above a vertically scrolling column of query rows. Each row, drawn by
 * SearchMenuItemUi, shows an optional left icon and Markdown text, and reports a tap as a click
 * intent carrying the row's action and url. All colors, spacing and sizes come from LdThemeV2
 * tokens.
 */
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.viewmodel.SearchMenuViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.bottomBorder
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Upper bound on lines of Markdown text shown in each query row.
 */
private const val SEARCH_MAX_LINES = 2

@Composable
fun SearchMenu(viewModel: SearchMenuViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // recompose on state updates.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keying the remembered method reference on the view model hands SearchMenuUi the same lambda
    // across recompositions. Children taking onIntent are then not recomposed just because a new
    // reference was created.
    val onIntent = remember(viewModel) { viewModel::onIntent }

    SearchMenuUi(uiState = state, onIntent = onIntent)
}

@Composable
fun SearchMenuUi(
    modifier: Modifier = Modifier,
    uiState: SearchMenuUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colorTokens = LdThemeV2.color
    val spacingTokens = LdThemeV2.spacing

    Column(
        modifier = with(TestTag) { modifier.testTag(TestTag.SEARCH_MENU) }
            .background(colorTokens.backgroundDefault)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The header is drawn only when the state carries one; otherwise the query list starts at
        // the top of the menu.
        uiState.headerGroup?.let { headerGroupUiState ->
            HeaderGroupUi(
                modifier = Modifier
                    .padding(bottom = spacingTokens.elementMedium),
                uiState = headerGroupUiState,
                onIntent = onIntent,
            )
        }

        // Only this inner column scrolls, so the header above stays in place while the rows
        // scroll.
        Column(
            modifier = Modifier
                .padding(horizontal = spacingTokens.elementLarge)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .verticalScroll(rememberScrollState()),
        ) {
            // Rows follow queryList order; an empty list leaves this column without rows.
            uiState.queryList.forEach { queryItemUiState ->
                SearchMenuItemUi(
                    uiState = queryItemUiState,
                    onIntent = onIntent,
                )
            }
        }
    }
}

@Composable
fun SearchMenuItemUi(
    modifier: Modifier = Modifier,
    uiState: SearchMenuQueryItemUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val sizingTokens = LdThemeV2.sizing
    val spacingTokens = LdThemeV2.spacing
    val colorTokens = LdThemeV2.color
    val typographyTokens = LdThemeV2.typography
    val borderWidth = LdThemeV2.borderWidth

    // Background and bottom border come before clickable, and padding after it, so the tap target
    // spans the full row, including the start and end padding.
    Row(
        modifier = with(TestTag) { modifier.testTag(TestTag.SEARCH_MENU_ITEM) }
            .background(colorTokens.backgroundDefault)
            .fillMaxWidth()
            .bottomBorder(
                strokeWidth = borderWidth.queryItemBorderWidth,
                color = colorTokens.borderDefault,
            )
            .clickable(
                onClick = {
                    onIntent.invoke(
                        SearchMenuViewModel.Intent.SearchMenuItemClickIntent(
                            action = uiState.action,
                            url = uiState.url,
                        ),
                    )
                },
            )
            .padding(
                start = spacingTokens.searchPaddingLeft,
                end = spacingTokens.searchPaddingRight,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a leftIcon no slot is reserved, and the text begins right after the row's start
        // padding.
        uiState.leftIcon?.let { leftImage ->
            Box(
                modifier = Modifier.size(sizingTokens.leftIndicatorSize),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is centered at queryIconSize inside a box of leftIndicatorSize, so
                // every icon sits in the same fixed slot. With a null contentDescription,
                // accessibility services skip it.
                Icon(
                    uiState.getIcon(leftImage),
                    contentDescription = null,
                    modifier = with(TestTag) { Modifier.testTag(TestTag.SEARCH_MENU_LEFT_ICON) }
                        .size(sizingTokens.queryIconSize),
                    tint = colorTokens.iconDeemphasized,
                )
            }
        }

        // Weight 1f gives the text all the width left after the icon slot.
        MarkdownText(
            markdown = uiState.displayText,
            modifier = with(TestTag) { Modifier.testTag(TestTag.SEARCH_MENU_MARKDOWN_TEXT) }
                .weight(1f)
                .padding(
                    start = spacingTokens.elementMedium,
                    top = spacingTokens.itemTextPaddingTop,
                    end = spacingTokens.elementMedium,
                    bottom = spacingTokens.itemTextPaddingBottom,
                ),
            maxLines = SEARCH_MAX_LINES,
            style = typographyTokens.queryItemTyped.copy(color = colorTokens.textDefault),
        )
    }
}
