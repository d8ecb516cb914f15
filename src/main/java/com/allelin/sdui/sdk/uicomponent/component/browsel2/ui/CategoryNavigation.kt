/*
 * Renders a horizontal strip of category chips from a view-model state and reports chip clicks and
 * chip heights back as intents. CategoryNavigation collects the view model's state flow and hands
 * it, with the context and the view model's onIntent, to CategoryNavigationUi.
 * CategoryNavigationUi builds one NavChip per category, using a lazy row for the
 * highlighted-filter variant and a plain scrollable row for every other variant. Whenever the
 * selected category changes, an effect calls animateScrollToItemAndCenter to bring that chip into
 * view. In the lazy variant each chip reports its measured height, and the state's maxChipHeight
 * is applied back to every chip as its minimum height.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationVariant
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.NavL2Data
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.Navigation
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToNavUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel.CategoryNavigationViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable
import java.lang.ref.WeakReference

/**
 * Sample data with five child nodes, where only the first is marked active;
 * CategoryNavigationPreview1 renders it.
 */
val navMockData = CategoryNavigationData(
    headline = "Food and Nutrition",
    navigation = Navigation(
        childNodes = listOf(
            getFirstNav(),
            getSecondNav(),
            getThirdNav(),
            getFourthNav(),
            getFifthNav()
        ),
        displayName = "Fruits",
        url = "food/fruits-vegetables/category/28000"
    )
)

/**
 * Same headline and navigation as navMockData but with no child nodes; CategoryNavigationPreview2
 * renders it.
 */
val navMockData2 = CategoryNavigationData(
    headline = "Food and Nutrition",
    navigation = Navigation(
        childNodes = emptyList(),
        displayName = "Fruits",
        url = "food/fruits-vegetables/category/28000"
    )
)

/**
 * This is the only sample node that passes active = true. All five sample nodes share one ctaUrl,
 * so they differ only in display name.
 */
fun getFirstNav(): NavL2Data =
    NavL2Data(
        displayName = "All Fruits & Vegetables",
        ctaUrl = "/food/fruits-vegetables/category/28000",
        active = true
    )

fun getSecondNav(): NavL2Data =
    NavL2Data(
        displayName = "Fresh Fruits",
        ctaUrl = "/food/fruits-vegetables/category/28000"
    )

fun getThirdNav(): NavL2Data =
    NavL2Data(
        displayName = "Free soda",
        ctaUrl = "/food/fruits-vegetables/category/28000"
    )

fun getFourthNav(): NavL2Data =
    NavL2Data(
        displayName = "Fresh Roots",
        ctaUrl = "/food/fruits-vegetables/category/28000"
    )

fun getFifthNav(): NavL2Data =
    NavL2Data(
        displayName = "Fresh Vegetables",
        ctaUrl = "/food/fruits-vegetables/category/28000"
    )

/**
 * Collects uiStateFlow with lifecycle awareness, so the strip recomposes on each new state while
 * the lifecycle is at least started, and sends every chip intent to viewModel.onIntent.
 */
@Composable
fun CategoryNavigation(viewModel: CategoryNavigationViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    CategoryNavigationUi(
        uiState = uiState,
        context = LocalContext.current,
        onIntent = viewModel::onIntent
    )
}

/**
 * Renders the five-chip sample inside ThemeV2 and discards every intent.
 */
@Composable
fun CategoryNavigationPreview1() {
    ThemeV2 {
        CategoryNavigationUi(
            uiState = navMockData.mapToNavUiState(),
            context = LocalContext.current,
            onIntent = {}
        )
    }
}

/**
 * Renders the sample with no child nodes and discards every intent.
 */
@Composable
fun CategoryNavigationPreview2() {
    ThemeV2 {
        CategoryNavigationUi(
            uiState = navMockData2.mapToNavUiState(),
            context = LocalContext.current,
            onIntent = {}
        )
    }
}

/**
 * Horizontal padding depends only on search mode, while vertical padding and the choice of
 * container depend only on the variant.
 */
@Composable
fun CategoryNavigationUi(
    modifier: Modifier = Modifier,
    uiState: CategoryNavigationUiState,
    context: Context,
    onIntent: (UiIntent) -> Unit
) {
    // A null category list emits nothing, so the scroll effect below is never set up either.
    val categories = uiState.categories ?: return
    val density = LocalDensity.current
    val listState = rememberLazyListState()
    val spacing = LdThemeV2.spacing

    // Only the first category with isSelected == true counts. A null flag is treated as
    // unselected.
    val activeItem = categories.firstOrNull { it.isSelected == true }

    // Keyed on activeItem, so the effect runs on first composition and again each time a different
    // item becomes selected.
    LaunchedEffect(activeItem) {
        val index = categories.indexOf(activeItem)
        // indexOf(null) returns -1 when nothing is selected, so no scroll happens.
        if (index < 0) return@LaunchedEffect
        listState.animateScrollToItemAndCenter(index)
    }

    // An Activity is wrapped weakly before it goes into click intents. Any other Context gives the
    // intents null instead.
    val activity = if (context is Activity) WeakReference(context) else null

    // Only the highlighted-filter variant gets vertical padding.
    val verticalPadding = when (uiState.variant) {
        CategoryNavigationVariant.HIGHLIGHTED_FILTER -> spacing.elementMedium
        else -> 0.dp
    }

    // Search mode uses the spacingSp00 inset, and every other mode uses elementLarge.
    val horizontalPadding =
        if (uiState.isRenderedInSearchMode) {
            spacing.spacingSp00
        } else {
            spacing.elementLarge
        }

    // The LazyRow applies its horizontal inset as contentPadding, so the inset scrolls with the
    // chips. The Row pads inside its horizontal scroll and sizes its height with
    // IntrinsicSize.Max.
    when (uiState.variant == CategoryNavigationVariant.HIGHLIGHTED_FILTER) {
        true ->
            LazyRow(
                modifier = modifier
                    .testTag(TestTag.CATEGORY_NAVIGATION_HIGHLIGHTED_WIDGET)
                    .background(color = LdThemeV2.color.backgroundDefault)
                    .padding(vertical = verticalPadding),
                state = listState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium)
            ) {
                itemsIndexed(categories) { index, item ->
                    NavChip(
                        activity = activity,
                        index = index,
                        isRenderedInSearchMode = uiState.isRenderedInSearchMode,
                        state = item,
                        onIntent = onIntent,
                        modifier = Modifier.wrapContentHeight().onSizeChanged {
                            // Fires after each size change and converts the height from pixels to
                            // dp using the current density. For example, 96 px at density 3 is
                            // sent as 32 dp.
                            onIntent(
                                Intent.ChipHeightIntent(
                                    with(density) { it.height.toDp() }
                                )
                            )
                        }.defaultMinSize(minHeight = uiState.maxChipHeight)
                    )
                }
            }

        else ->
            Row(
                modifier = modifier
                    .testTag(TestTag.CATEGORY_NAVIGATION_WIDGET)
                    .background(color = LdThemeV2.color.backgroundDefault)
                    .horizontalScroll(rememberScrollState())
                    .height(IntrinsicSize.Max)
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium)
            ) {
                // Each chip fills the row's height. Because the row is sized with
                // IntrinsicSize.Max, every chip takes the height of the tallest chip.
                categories.forEachIndexed { index, it ->
                    NavChip(
                        activity = activity,
                        index = index,
                        isRenderedInSearchMode = uiState.isRenderedInSearchMode,
                        state = it,
                        onIntent = onIntent,
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
    }
}

/**
 * The selected chip gets the iconOnActionSecondary background and interactiveOnSelected text
 * color, and every other chip uses the default interactive colors. A click is turned into an
 * intent that depends on search mode.
 */
@Composable
private fun NavChip(
    activity: WeakReference<Activity>?,
    index: Int,
    isRenderedInSearchMode: Boolean,
    state: NavL2UiState,
    onIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LdThemeV2.spacing
    val colors = LdThemeV2.color
    // When displayName is null, no Text is drawn, but the chip remains a clickable box.
    val recentSearchType = state.displayName
    Box(
        modifier = modifier
            .clip(LdThemeV2.radius.navChipBorderRadius)
            .background(
                color = if (state.isSelected == true) {
                    colors.iconOnActionSecondary
                } else {
                    colors.interactiveBackgroundDefault
                }, shape = RectangleShape
            )
            .clickable {
                // A chip without a ctaUrl ignores clicks and sends no intent.
                val ctaUrl = state.ctaUrl ?: return@clickable
                // Search mode sends the chip's display name with the URL. Otherwise the intent
                // carries the chip's position in the list instead.
                onIntent(
                    if (isRenderedInSearchMode) {
                        Intent.SearchSuggestionChipClickedIntent(
                            ctaUrl,
                            state.displayName,
                            activity
                        )
                    } else {
                        Intent.NavigationChipClickedIntent(
                            ctaUrl = ctaUrl,
                            activity = activity,
                            index = index
                        )
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        recentSearchType?.let {
            // The heightIn cap applies inside the padding, so the text itself is limited to
            // spacingSp12, and the chip is that height plus twice navChipPaddingVertical.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = spacing.navChipPaddingHorizontal,
                        vertical = spacing.navChipPaddingVertical
                    )
                    .heightIn(max = spacing.spacingSp12)
                    .wrapContentSize(),
                text = it,
                color = if (state.isSelected == true) {
                    colors.interactiveOnSelected
                } else {
                    colors.interactiveDefault
                },
                textAlign = TextAlign.Center,
                style = LdThemeV2.typography.navChipText
            )
        }
    }
}

// Centers the item in the viewport when it is visible, otherwise jumps straight to it.
suspend fun LazyListState.animateScrollToItemAndCenter(index: Int) {
    // Layout info exists only for visible items, so an item that is off screen falls through to
    // the scrollToItem branch.
    layoutInfo
        .visibleItemsInfo
        .firstOrNull { it.index == index }
        ?.let {
            // The center lies midway between the viewport start and end offsets. For example,
            // viewport 0 to 400 gives center 200; an item at offset 300 with size 80 has center
            // 340, so scrolling by 140 puts it in the middle. A negative difference scrolls
            // backwards.
            val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
            val childCenter = it.offset + it.size / 2

            // This call suspends until the animation ends. The scrollToItem fallback instead jumps
            // without animation and aligns the item's start with the viewport start, so it does
            // not center the item.
            animateScrollBy((childCenter - center).toFloat())
        }
        ?: scrollToItem(index)
}
