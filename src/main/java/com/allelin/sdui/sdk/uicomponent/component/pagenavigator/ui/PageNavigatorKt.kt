/*
 * Renders a horizontal tab bar for server-driven pages, one tab per navigation item in a
 * PageNavigatorUiState. PageNavigator collects the view model's state flow and hands it to
 * PageNavigatorUi, which sends tab clicks back to the view model as intents. Each tab draws an
 * icon loaded from a URL, an optional label, and an underline when active. Two modifier extensions
 * supply the underline and the clickable tab semantics, and the mock items at the end feed the
 * previews.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.NavigationIcon
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.NavigationItem
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.PageNavigatorData
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.mapToNavItemUiState
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.viewmodel.PageNavigatorViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState

/**
 * Mock data in which the first tab ("Most Purchased") is active, because getFirstNavItem sets
 * isActive to true and getSecondNavItem sets it to false.
 */
private val pageNavigatorMockData1 =
    PageNavigatorData(
        navigationItems = listOf(getFirstNavItem(), getSecondNavItem()),
    )

/**
 * The same two items with the active flags swapped, so the second tab ("Past Orders") is the
 * selected one.
 */
private val pageNavigatorMockData2 =
    PageNavigatorData(
        navigationItems =
            listOf(
                getFirstNavItem().copy(isActive = false),
                getSecondNavItem().copy(isActive = true),
            ),
    )

@Composable
internal fun PageNavigator(viewModel: PageNavigatorViewModel) {
    // Recomposes whenever the view model emits a new state, and each intent from the UI goes
    // straight to onIntent.
    val state by viewModel.uiStateFlow.collectAsState()
    PageNavigatorUi(
        uiState = state,
        onIntent = viewModel::onIntent,
    )
}

@Composable
fun PageNavigatorPreview1() {
    ThemeV2 {
        PageNavigatorUi(
            uiState = pageNavigatorMockData1.mapToNavItemUiState(),
            onIntent = { },
        )
    }
}

@Composable
fun PageNavigatorUi(
    modifier: Modifier = Modifier,
    uiState: PageNavigatorUiState,
    onIntent: (UiIntent) -> Unit,
) {
    uiState.navigationItems.isEmpty()
    val spacing = LdThemeV2.spacing
    val selectedTabIndicatorColor = LdThemeV2.color.interactiveSelected
    // One bounded ripple in the selected colour is created here and passed to every tab, so
    // pressed and selected tabs use the same colour.
    val indication = ripple(bounded = true, color = selectedTabIndicatorColor)
    // Clicking the tab that is already active does nothing. An inactive tab with a null pageId
    // also does nothing. Otherwise the navigation intent is sent first, then the analytics intent
    // with the tab's display text, which may be null.
    val onTabClick: (NavItemUiState) -> Unit = { navigationItem ->
        if (!navigationItem.isActive) {
            navigationItem.pageId?.let { pageId ->
                onIntent(
                    PageNavigatorViewModel.Intent.PageNavigatorTabClickIntent(pageId = pageId),
                )
                onIntent(
                    PageNavigatorViewModel.Intent.TrackClickAnalyticsIntent(
                        name = navigationItem.displayText,
                    ),
                )
            }
        }
    }
    // The outer padding matches the gap between tabs (elementLarge), so the outer edges and the
    // gaps between tabs have the same spacing.
    Row(
        modifier =
            TestTag.testTag(modifier, TestTag.PAGE_NAVIGATOR)
                .semantics { }
                .padding(start = spacing.elementLarge, end = spacing.elementLarge),
        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
    ) {
        // Every item gets a tab in list order. There is no lazy layout, so all tabs are composed
        // even if they do not fit the width.
        uiState.navigationItems.forEach { navigationItem ->
            Box(
                modifier =
                    Modifier.drawSelectedBorder(navigationItem.isActive)
                        .selectableTab(
                            selected = navigationItem.isActive,
                            indication = indication,
                            onClick = { onTabClick(navigationItem) },
                            onClickLabel = stringResource(id = R.string.tab_selected_label),
                        )
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the icon's and Text's own semantics
                            // with this single description, so a screen reader announces the tab
                            // once. A null displayText gives an empty description.
                            contentDescription =
                                navigationItem.displayText
                                    .orEmpty()
                        }
                        .semantics(mergeDescendants = true) { },
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = Modifier.padding(bottom = spacing.navTabPadding),
                    horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val imageUrl = navigationItem.icon?.url
                    // The remembered state is tied to this item's position in the forEach. It
                    // starts as LOADING, and only the request listener below changes it.
                    val imageLoadState =
                        remember {
                            mutableStateOf(ImageLoadingState.LOADING)
                        }
                    // The listener callbacks write into imageLoadState, and that write recomposes
                    // RenderTabIcon so the icon appears once loading succeeds.
                    val imagePainter =
                        rememberAsyncImagePainter(
                            model =
                                ImageRequest.Builder(LocalContext.current)
                                    .data(imageUrl)
                                    .listener(
                                        onError = { _, _ ->
                                            imageLoadState.value = ImageLoadingState.ERROR
                                        },
                                        onSuccess = { _, _ ->
                                            imageLoadState.value = ImageLoadingState.LOADED
                                        },
                                    )
                                    .build(),
                        )

                    // The icon comes before the label, with a gap of elementSmall between them
                    // from the Row's arrangement.
                    RenderTabIcon(
                        isActive = navigationItem.isActive,
                        imagePainter = imagePainter,
                        imageLoadState = imageLoadState,
                    )
                    // A tab with no displayText shows only its icon, and its accessibility
                    // description is empty.
                    navigationItem.displayText?.let {
                        RenderNavigationTab(
                            displayName = it,
                            isActive = navigationItem.isActive,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RenderNavigationTab(
    displayName: String,
    isActive: Boolean,
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    // Active tabs use interactiveSelected, the same colour as the underline and ripple. Inactive
    // tabs use interactiveDefault.
    val textColor = if (isActive) color.interactiveSelected else color.interactiveDefault

    Text(
        text = displayName,
        modifier = Modifier.wrapContentWidth(),
        color = textColor,
        textAlign = TextAlign.Center,
        style = typography.navTabText,
    )
}

@Composable
fun RenderTabIcon(
    isActive: Boolean,
    imagePainter: AsyncImagePainter,
    imageLoadState: MutableState<ImageLoadingState>,
) {
    val sizing = LdThemeV2.sizing
    val color = LdThemeV2.color
    // The tint follows the same active/default rule as the label colour, so the icon and text
    // always match.
    val tint = if (isActive) color.interactiveSelected else color.interactiveDefault
    // Enqueues the painter's request with the context's image loader. The listener attached in
    // PageNavigatorUi then sets imageLoadState to LOADED or ERROR.
    LocalContext.current.imageLoader.enqueue(imagePainter.request)

    // The icon is only drawn once its image has loaded.
    when (imageLoadState.value) {
        // For LOADING and ERROR nothing is drawn, so the label sits alone in the Row until the
        // image arrives.
        ImageLoadingState.LOADED -> {
            Icon(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.size(sizing.iconsizel),
                tint = tint,
            )
        }

        else -> Unit
    }
}

/**
 * An inactive tab gets the receiver modifier back unchanged. An active tab gets a line drawn
 * behind its content and a test tag for that indicator.
 */
fun Modifier.drawSelectedBorder(isActive: Boolean): Modifier =
    composed {
        if (!isActive) {
            this
        } else {
            val color = LdThemeV2.color
            val borderWidth = LdThemeV2.borderWidth
            TestTag.testTag(
                drawBehind {
                    // The line's y is height minus half the stroke width, so the stroke's bottom
                    // edge meets the tab's bottom edge. Example: with height 48px and stroke 4px,
                    // y is 46 and the stroke covers 44 to 48.
                    drawLine(
                        color = color.interactiveSelected,
                        start = Offset(0f, size.height - borderWidth.navTabBorderWidth.toPx() / 2),
                        end = Offset(size.width, size.height - borderWidth.navTabBorderWidth.toPx() / 2),
                        strokeWidth = borderWidth.navTabBorderWidth.toPx(),
                    )
                },
                TestTag.PAGE_NAVIGATOR_TAB_SELECTED_INDICATOR,
            )
        }
    }

/**
 * Makes a node clickable with Role.Tab and the given click label, and reports its selected state
 * to accessibility services.
 */
fun Modifier.selectableTab(
    selected: Boolean,
    indication: Indication?,
    onClick: () -> Unit,
    onClickLabel: String,
): Modifier =
    composed {
        // composed gives each tab its own remembered interaction source, so press state is not
        // shared between tabs.
        val interactionSource = remember { MutableInteractionSource() }

        // The clickable is always enabled. Clicks on the active tab reach onClick, and onTabClick
        // ignores them there.
        this
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                onClickLabel = onClickLabel,
                role = Role.Tab,
                onClick = onClick,
            )
            .semantics { this.selected = selected }
    }

/**
 * Sample item for previews and tests, marked active, with page id "tab1".
 */
internal fun getFirstNavItem() =
    NavigationItem(
        icon = NavigationIcon(url = "", altText = ""),
        displayText = "Most Purchased",
        pageId = "tab1",
        url = "/food/fruits-vegetables/category/28000",
        isActive = true,
    )
/**
 * Gives access to the fixed mock instances, so callers get the same object each time.
 */
internal fun getPageNavigatorMockData1() = pageNavigatorMockData1
internal fun getPageNavigatorMockData2() = pageNavigatorMockData2

/**
 * Sample inactive item with page id "tab2". Its URL is the same as the first item's.
 */
internal fun getSecondNavItem() =
    NavigationItem(
        icon = NavigationIcon(url = "", altText = ""),
        displayText = "Past Orders",
        pageId = "tab2",
        url = "/food/fruits-vegetables/category/28000",
        isActive = false,
    )
