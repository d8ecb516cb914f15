package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import ads.request.AdRequestModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterButtonUi
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterContentUi
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUi
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortButtonUi
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortContentUi
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.getMockSorts
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// Multiplier reduces the rate of animation slowing to guarantee the animation completes before scroll has finished
const val MULTIPLIER = 0.75F

// A minimum safety threshold is set here in order to round down to 0
// to prevent slight drift from preventing exact zero when catsNav is near to a fully-shown state
const val SAFETY_MIN = 0.15

@Composable
internal fun BrowseL2Ui(
    uiState: BrowseL2UiState,
    onIntent: (UiIntent) -> Unit,
    productGridUiState: ProductTileCollectionUiState<ProductTileGridUiState>,
    productGridUiIntent: (UiIntent) -> Unit,
    lazyGridState: LazyGridState,
    fragmentLifecycle: Lifecycle,
    lifecycleEventFlow: Flow<Lifecycle.Event>? = null,
    adRequestModel: AdRequestModel? = null
) {

    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val density = LocalDensity.current

    val productCountText = productGridUiState.additionalUiState?.noResultsText
    // A non-empty no-results text means there are no results; null or empty means there are.
    val hasResults = productCountText.isNullOrEmpty()
    val hasCategories = !uiState.categoryNavigationUiState.categories.isNullOrEmpty()

    val initialUniversalPadding = if (hasResults && hasCategories) spacing.spacingSp10 else spacing.spacingSp00
    // The navigation is only measured while this still holds spacingSp10, so it restarts from
    // the initial padding whenever that changes.
    val categoryHeight = remember(initialUniversalPadding) { mutableStateOf(initialUniversalPadding) } // set initial height

    // Captured from the initial height whenever the initial padding changes; after that only the
    // effect below and recomposition-independent state changes move it.
    val gridPadding = remember(initialUniversalPadding) { mutableStateOf(categoryHeight.value) } // allign with CatsNav layout

    // When gridPadding equals categoryHeight the navigation sits in place; as gridPadding shrinks
    // it moves up by the difference. For example, with categoryHeight 80dp and gridPadding 20dp,
    // navOffset is -60dp, and at gridPadding 0 it moves up its full height.
    val navOffset = -1 * (categoryHeight.value - gridPadding.value)
    val paddingSpacer = spacing.elementLarge
    // percent is a plain local that is reset on every recomposition; only gridPadding carries the
    // result forward.
    var percent = 0f

    if (hasResults && hasCategories) {
    // This effect is only registered while results and categories are both present, and it
    // restarts each time lazyGridState.firstVisibleItemScrollOffset or the measured height changes.
    LaunchedEffect(lazyGridState.firstVisibleItemScrollOffset, categoryHeight.value) {
        // Only while the grid is at the top (index 0)
        if (lazyGridState.firstVisibleItemIndex == 0) {

            // Calculate the total movement potential of CatsNav (total height)
            val totalMovementDp = categoryHeight.value.value

            // Calculate the current retraction percentage based on scroll position
            val scrollMultiplier = totalMovementDp / lazyGridState.firstVisibleItemScrollOffset

            // Tackle the slow down by applying a multiplier to the retracted amount.
            // This ensures the animation completes only when mathematically forced to,
            // despite scroll momentum / deceleration
            percent = scrollMultiplier * MULTIPLIER

            // Set a minimum value to pass in order to snap the animation to completion
            if (percent < SAFETY_MIN) {
                // The result stays within 0 to 1, and anything under SAFETY_MIN snaps to 0. For
                // example, 80 / 400 * 0.75 = 0.15 is kept, giving 12dp of padding, while 80 / 500
                // * 0.75 = 0.12 becomes 0. A zero divisor gives Infinity, which is clamped to 1.
                percent = 0f
            } else if (percent > 1f) {
                percent = 1f
            }
            // Apply the calculated retracted amount to set the new relative offset
            gridPadding.value = (categoryHeight.value.value * percent).dp

        } else {
            // Drop the grid padding once scrolled past the first item
            gridPadding.value = spacing.spacingSp00
        }
    }
    }

    // sheetContent is chosen exhaustively from sheetDisplayState, so a new state must add a branch
    // here.
    LdBottomSheetUi(
        isExpandSheet = uiState.isBottomSheetExpanded,
        onIntent = onIntent,
        sheetDisplayState = uiState.sheetDisplayState,
        sheetContent = when (uiState.sheetDisplayState) {
            SheetDisplayState.SORT -> {
                @Composable {
                    SortContentUi(
                        uiState = uiState.sortUiState,
                        onIntent = onIntent
                    )
                }
            }

            SheetDisplayState.FILTER -> {
                @Composable {
                    FilterContentUi(
                        uiState = uiState.filterUiState,
                        onIntent = onIntent
                    )
                }
            }

            SheetDisplayState.DEFAULT -> {
                @Composable {
                    BrowseL2BottomSheetDefaultUi()
                }
            }
        }
    ) {

        Box(
            modifier = Modifier
                .background(color.backgroundDefault)
                .fillMaxSize()
        ) {

            // Both columns are stacked in the Box, so the navigation is drawn beneath the grid
            // column, and gridPadding is what keeps the grid clear of it.
            if(hasResults && hasCategories)
            Column(modifier = Modifier.fillMaxWidth(1.0f)) {
                CategoryNavigationUi(
                    modifier = Modifier
                        .padding(top = paddingSpacer)
                        .onSizeChanged { size ->
                            // Measure the navigation height once, while it still holds the initial value
                            if (categoryHeight.value == spacing.spacingSp10) {
                                // onSizeChanged comes after padding in the chain, so the measured
                                // size leaves out the top spacer; it is added back here. Once set,
                                // the value no longer equals spacingSp10, so later size changes
                                // are ignored.
                                categoryHeight.value = with(density) { size.height.toDp() } + paddingSpacer
                            }
                        }
                        .offset(x = 0.dp, y = navOffset),
                    uiState = uiState.categoryNavigationUiState,
                    context = LocalContext.current,
                    onIntent = onIntent
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = gridPadding.value)
            ) {
                //Filter & Sort
                if(hasResults)
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .wrapContentHeight()
                        .padding(
                            start = spacing.elementLarge,
                            top = paddingSpacer,
                            end = spacing.elementLarge,
                            bottom = spacing.elementLarge
                        ),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each recomposition wraps the current state in a new flow.
                    FilterButtonUi(
                          uiState = MutableStateFlow(uiState.filterUiState),
                          onIntent = onIntent
                    )
                    Spacer(modifier = Modifier.width(spacing.filtersItemSpacing))
                    SortButtonUi(
                          uiState = MutableStateFlow(uiState.sortUiState),
                          onIntent = onIntent
                    )
                }

                Column(modifier = Modifier.fillMaxWidth(1.0f)) {
                    ProductTileGridUi(
                        uiState = productGridUiState,
                        lazyGridState = lazyGridState,
                        onIntent = productGridUiIntent,
                        fragmentLifecycle = fragmentLifecycle,
                        lifecycleEventFlow = lifecycleEventFlow,
                        adRequestModel = adRequestModel
                    )
                }
            }
        }
    }
}

/** The sheet's content while neither the filters nor the sorts are shown. */
@Composable
internal fun BrowseL2BottomSheetDefaultUi() {
    Box(Modifier)
}
