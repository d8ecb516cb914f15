/*
 * Renders the body of a filter bottom sheet in Jetpack Compose from a FilterUiState and turns
 * every user action into a UiIntent passed to onIntent; it never changes that state itself.
 * FilterContentUi stacks a heading with a close button, an optional clear-all link, one
 * TickBoxFilter per tick-box category, a divider and one SwitchFilter per switch category in a
 * scrolling column. A bottom bar holding the view-results button sits over that column. The bar
 * measures its own height into local state, and that state pads the column. TickBoxFilter expands
 * into a checklist with an optional search field and an animated chevron, and SwitchFilter draws a
 * single toggle row. The sample states at the end feed the preview and are exposed through getter
 * functions.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdSwitch
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

private const val MAX_ITEM_COUNT = 10000
/**
 * The search field needs both the state's flag and at least this many items in the category: a
 * category with 6 items gets no search field, and one with 7 gets it when isSearchBarDisplayed is
 * true.
 */
private const val MIN_SEARCH_CATEGORY_QTY = 7
/**
 * Share of the screen height, in dp, given to the scrolling column. On a screen 900dp tall the
 * column is 765dp tall whatever its content.
 */
private const val SCREEN_PERCENT_HEIGHT = 0.85f

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterContentUi(
    modifier: Modifier = Modifier,
    uiState: FilterUiState,
    filterSortHandler: FilterSortHandler? = null,
    onIntent: (UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography
    val density = LocalDensity.current
    // screenHeightDp is an Int in dp, so the product is a Float that is turned back into Dp below.
    // The column height therefore follows the device screen, not the filters.
    val screenHeight = LocalConfiguration.current.screenHeightDp * SCREEN_PERCENT_HEIGHT
    // Used only until the bottom bar is first measured, after which onSizeChanged replaces it.
    // Because it is mutable state, every new value recomposes the column with the new bottom
    // padding.
    var bottomBarHeight by remember { mutableStateOf(spacing.spacingSp11) }

    // One color drives both the spinner and the button label, so both switch to the disabled color
    // together when isViewEnabled is false.
    val loadingColor = if (uiState.isViewEnabled) color.iconOnPrimary else color.iconDisabled

    // BottomCenter alignment draws the Surface bar, the second child, over the bottom edge of the
    // column, the first child.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The padding comes before verticalScroll, so it shrinks the scroll viewport itself. The
        // last rows can then scroll fully into view above the overlaid bar instead of ending up
        // under it.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .padding(bottom = bottomBarHeight)
                    .verticalScroll(rememberScrollState()),
        ) {
            // The heading shows filtersLabel when it is neither null nor blank and the
            // filters_label string resource otherwise. SpaceBetween pushes the close button to the
            // far end.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing.elementLarge,
                            top = spacing.elementLarge,
                            end = spacing.elementLarge,
                            bottom = spacing.spacingSp04,
                        ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Filter Heading
                Text(
                    text = uiState.filtersLabel.takeIf { it.isNotNullOrBlank() } ?: stringResource(R.string.filters_label),
                    modifier =
                        Modifier
                            .testTag(TestTag.BROWSE_BOTTOM_SHEET_TITLE)
                            .semantics(mergeDescendants = true) { heading() },
                    color = color.interactiveSelected,
                    style = typography.title3Regular,
                )

                // Close Icon
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // The surrounding provider turns off the minimum touch-target padding, so the
                    // button takes only the size of its icon and the heading row stays compact.
                    // closeAction builds the click lambda from onIntent and the optional handler.
                    IconButton(
                        onClick = closeAction(onIntent, filterSortHandler),
                        modifier = Modifier.testTag(TestTag.BROWSE_BOTTOM_SHEET_CLOSE),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_helios_close),
                            contentDescription = null,
                            modifier = Modifier.size(sizing.iconsizexl),
                            tint = color.iconAccent1,
                        )
                    }
                }
            }

            // animateContentSize lets the rows below slide smoothly when the clear-all link
            // appears or disappears.
            Column(
                modifier = Modifier.animateContentSize(),
            ) {
                // The link is only composed while the state allows clearing. Tapping it sends
                // ClearAllIntent, and the link hides again only after a new state arrives with
                // isClearEnabled false.
                if (uiState.isClearEnabled) {
                    Text(
                        text = stringResource(R.string.clear_all_label),
                        modifier =
                            Modifier
                                .padding(
                                    start = spacing.elementLarge,
                                    top = spacing.spacingSp03,
                                    end = spacing.elementLarge,
                                ).clickable {
                                    onIntent(Intent.ClearAllIntent)
                                },
                        style = typography.linkLink03,
                    )
                }
            }

            // Tickbox filters
            uiState.tickBoxFilters.forEach {
                // Categories appear in list order. They sit in a plain scrolling Column, so every
                // category is composed, even one that is off screen.
                TickBoxFilter(it, onIntent)
            }

            Divider(
                modifier = Modifier.padding(horizontal = spacing.elementLarge, vertical = spacing.spacingSp05),
                color = color.borderDefault,
                thickness = borderWidth.borderWidthDefault,
            )

            uiState.switchFilters.forEach {
                SwitchFilter(it, onIntent)
            }

            // A Spacer with only bottom padding takes spacingSp07 of height, leaving a gap after
            // the last switch row.
            Spacer(modifier = Modifier.padding(bottom = spacing.spacingSp07))
        }

        // The list keeps its bottom padding equal to the measured height of the button bar
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // Converts the measured pixel height to dp with the current density. For
                        // example, 168px at density 2.0 gives 84dp, which then becomes the
                        // column's bottom padding.
                        bottomBarHeight = with(density) { it.height.toDp() }
                    },
            shape = radius.borderRadiusBr00,
            color = color.backgroundDefault,
            border = null,
            elevation = elevation.elevation08dp,
        ) {
            // isViewEnabled decides whether the button accepts taps. applyAction builds the click
            // lambda from onIntent and the optional handler.
            LdButton(
                modifier =
                    Modifier
                        .testTag(TestTag.BROWSE_FILTER_VIEW)
                        .padding(spacing.elementLarge)
                        .fillMaxWidth(),
                uiState =
                    LdButtonUiState(
                        variant = LdButtonUiState.ButtonVariant.PRIMARY,
                        enabled = uiState.isViewEnabled,
                    ),
                onClick = applyAction(onIntent, filterSortHandler),
            ) {
                // Every loading state other than DISPLAY replaces the label with a spinner.
                // Whether the button can be tapped still depends only on isViewEnabled.
                if (uiState.loadingState != FilterUiState.FilterLoadingState.DISPLAY) {
                    CircularProgressIndicator(color = loadingColor)
                } else {
                    Text(
                        text = stringResource(R.string.view_results_label),
                        color = loadingColor,
                        style = typography.formLabelText,
                    )
                }
            }
        }
    }
}

/**
 * One row shows a labelled switch for a single switch filter. The whole row is the tap target, and
 * the switch itself only displays uiState.isSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwitchFilter(
    uiState: SwitchFilterUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        // The row merges its children into one accessibility node with the title, an On/Off state
        // and the Switch role. The title text and the switch clear their own semantics so screen
        // readers announce the row only once. When isEnabled is false the click is disabled.
        Row(
            modifier =
                Modifier
                    .testTag(TestTag.BROWSE_FILTER_SWITCH)
                    .semantics(mergeDescendants = true) {
                        contentDescription = uiState.title
                        toggleableState = if (uiState.isSelected) ToggleableState.On else ToggleableState.Off
                        role = Role.Switch
                    }.clickable(enabled = uiState.isEnabled) {
                        // The intent carries only the category id. The new on/off value reaches
                        // the screen through the next SwitchFilterUiState.
                        onIntent(Intent.ToggleSwitchFilterIntent(uiState.categoryId))
                    }.fillMaxWidth()
                    .padding(horizontal = spacing.elementLarge, vertical = spacing.spacingSp04),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = uiState.title,
                modifier = Modifier.clearAndSetSemantics {},
                color = color.backgroundDark,
                style = typography.formLabelText,
            )

            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // With onCheckedChange set to null the switch takes no input of its own, so taps
                // go to the row's click. The thumb has the same color checked or unchecked, and
                // only the track color tells the two apart.
                LdSwitch(
                    checked = uiState.isSelected,
                    onCheckedChange = null,
                    modifier = Modifier.clearAndSetSemantics {},
                    enabled = uiState.isEnabled,
                    colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = color.interactiveOnSelected,
                            checkedTrackColor = color.interactiveBackgroundSelected,
                            uncheckedThumbColor = color.interactiveOnSelected,
                            uncheckedTrackColor = color.interactiveBackgroundDefault,
                            disabledCheckedThumbColor = color.interactiveDisabled,
                            disabledCheckedTrackColor = color.interactiveBackgroundDefault,
                            disabledUncheckedThumbColor = color.interactiveDisabled,
                            disabledUncheckedTrackColor = color.interactiveBackgroundDefault,
                        ),
                )
            }
        }
    }
}

/**
 * Draws one collapsible tick-box category: a clickable header with a title, an active dot and a
 * rotating chevron, and, when expanded, an optional search field and either the item checklist or
 * a no-results line.
 */
@Composable
fun TickBoxFilter(
    uiState: TickBoxFilterUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography
    val context = LocalContext.current
    // The Animatable starts at the rotation in the first state and is kept across recompositions
    // by remember. Later rotation values reach it only through the effect below.
    val rotation = remember { Animatable(uiState.rotation) }

    // Keyed on the target angle, the effect restarts whenever uiState.rotation changes and
    // animates from the current angle to the new one. If the angle changes mid-animation, the old
    // coroutine is cancelled and the new animation starts from wherever the chevron is.
    LaunchedEffect(uiState.rotation) {
        rotation.animateTo(uiState.rotation)
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        // The header merges into one accessibility node. Its description comes from the state,
        // resolved with the local context, and it carries a click label for the expand action. A
        // tap sends ToggleExpandFilterIntent, and the list opens or closes only when the state
        // returns with isExpanded changed.
        Row(
            modifier =
                Modifier
                    .testTag(TestTag.BROWSE_FILTER_TICK_HEADING)
                    .semantics(mergeDescendants = true) {
                        contentDescription = uiState.getContentDescription().asString(context)
                    }.fillMaxWidth()
                    .clickable(enabled = uiState.isEnabled, onClickLabel = uiState.getClickLabel().asString()) {
                        onIntent(Intent.ToggleExpandFilterIntent(uiState.categoryId))
                    }.padding(horizontal = spacing.elementLarge, vertical = spacing.spacingSp04),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier.clearAndSetSemantics {},
                    color = color.backgroundDark,
                    style = typography.accordionTitleText,
                )

                // Is Active Filter Indicator
                if (uiState.isAnySelected()) {
                    // A small round dot after the title marks a category with at least one
                    // selection, according to isAnySelected. It also shows while the category is
                    // collapsed.
                    Box(
                        modifier =
                            Modifier
                                .padding(start = spacing.spacingSp02)
                                .size(spacing.spacingSp03)
                                .clip(radius.dotRadius)
                                .background(color = color.interactiveSelected),
                    )
                }
            }

            // The chevron has no description of its own because the header's merged description
            // covers the row. Its angle comes from the animated value, not straight from the
            // state.
            Icon(
                painter =
                    painterResource(
                        id = R.drawable.ic_helios_chevron_down,
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(sizing.iconsizexs)
                        .rotate(rotation.value),
                tint = color.iconAccent1,
            )
        }

        // animateContentSize animates the height change as the content below the header is added
        // or removed on expand and collapse.
        Column(
            modifier =
                Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .wrapContentHeight(),
        ) {
            // A collapsed category composes nothing below its header, so the search field and the
            // list are rebuilt each time it expands.
            if (uiState.isExpanded) {
                // Search bar
                if (uiState.isSearchBarDisplayed && uiState.filterItems.size >= MIN_SEARCH_CATEGORY_QTY) {
                    // The size check counts filterItems, not getFilterList(), so whether the field
                    // shows does not depend on what getFilterList() returns for the current search
                    // text.
                    val textFieldColors =
                        TextFieldDefaults.textFieldColors(
                            cursorColor = color.textDeemphasized,
                            focusedIndicatorColor = color.textDefault,
                            unfocusedIndicatorColor = color.borderDefault,
                            focusedLabelColor = color.textDefault,
                            unfocusedLabelColor = color.textDefault,
                            trailingIconColor = color.textDefault,
                        )
                    // The field shows only uiState.searchText. Each keystroke sends
                    // UpdateSearchTextIntent, and the typed text appears once the state comes back
                    // carrying it.
                    TextField(
                        value = uiState.searchText,
                        onValueChange = {
                            onIntent(Intent.UpdateSearchTextIntent(it))
                        },
                        modifier =
                            Modifier
                                .testTag(TestTag.BROWSE_FILTER_TICK_SEARCH)
                                .padding(
                                    start = spacing.elementLarge,
                                    top = spacing.elementSmall,
                                    end = spacing.elementLarge,
                                    bottom = spacing.elementLarge,
                                ).fillMaxWidth(),
                        textStyle = typography.formInputText,
                        label = {
                            Text(text = stringResource(R.string.search_label))
                        },
                        trailingIcon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_helios_search),
                                contentDescription = null,
                                modifier = Modifier.size(sizing.iconsizexl),
                            )
                        },
                        singleLine = true,
                        colors = textFieldColors,
                    )
                }

                // Populate List
                if (uiState.getFilterList().isNotEmpty()) {
                    // A LazyColumn inside the verticalScroll parent needs a bounded height, and
                    // Compose throws on infinite height constraints. The cap of twice spacingSp12
                    // gives it that bound, and longer lists scroll inside it.
                    LazyColumn(
                        modifier = Modifier.heightIn(max = spacing.spacingSp12 * 2),
                    ) {
                        // Items are tracked by position because no key is given, so a reordered
                        // list reuses rows by index.
                        items(uiState.getFilterList()) { filterItem ->
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The intent carries the category's id and the item's
                                            // id, so the item is toggled within its own category.
                                            onIntent(Intent.ToggleTickBoxFilterIntent(uiState.categoryId, filterItem.categoryId))
                                        }.padding(horizontal = spacing.elementLarge, vertical = spacing.spacingSp04),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // With a null onCheckedChange the checkbox only reflects
                                // filterItem.isSelected. The tap on the whole row sends the toggle
                                // intent.
                                Checkbox(
                                    checked = filterItem.isSelected,
                                    onCheckedChange = null,
                                )
                                Text(
                                    text = filterItem.title,
                                    color = color.backgroundDark,
                                    style = typography.formLabelText,
                                )
                            }
                        }
                    }
                } else {
                    // Shown when getFilterList() is empty, for example for a category with no
                    // items at all, such as the Deals sample. The empty semantics block groups the
                    // row into one accessibility node.
                    Row(
                        modifier =
                            Modifier
                                .semantics(mergeDescendants = true) {}
                                .fillMaxWidth()
                                .padding(
                                    horizontal = spacing.elementLarge,
                                    vertical = spacing.elementMedium + spacing.spacingSp01,
                                ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.no_results_available),
                            color = color.backgroundDark,
                            style = typography.formLabelText,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sample items for the preview. All three brands start selected, so the Brands category shows the
 * active dot.
 */
private val brands1 =
    FilterItemUiState(
        title = "President’s Choice",
        isSelected = true,
        categoryId = "pcs",
    )
private val brands2 =
    FilterItemUiState(
        title = "Farmer's Market",
        isSelected = true,
        categoryId = "pcsfm",
    )

private val brands3 =
    FilterItemUiState(
        title = "PC Organics",
        isSelected = true,
        categoryId = "pcso",
    )

/**
 * Public getters hand out the same shared sample instances rather than new ones.
 */
fun getBrands1(): FilterItemUiState = brands1
fun getBrands2(): FilterItemUiState = brands2
fun getBrands3(): FilterItemUiState = brands3

/**
 * An expanded sample with three items, below MIN_SEARCH_CATEGORY_QTY, so it never shows the search
 * field.
 */
private val brandsTickBoxCategory =
    TickBoxFilterUiState(
        title = "Brands",
        isExpanded = true,
        filterItems = listOf(brands1, brands2, brands3),
        categoryId = "brands",
        isEnabled = true,
        multiSelect = true,
    )

fun getBrandsTickBoxCategory(): TickBoxFilterUiState = brandsTickBoxCategory

/**
 * Only the first price starts selected, so the Price category shows its dot while two of its boxes
 * stay empty.
 */
private val price1 =
    FilterItemUiState(
        title = "$5 and under",
        isSelected = true,
        categoryId = "pcs",
    )
private val price2 =
    FilterItemUiState(
        title = "$5 - $10",
        isSelected = false,
        categoryId = "pcsfm",
    )

private val price3 =
    FilterItemUiState(
        title = "$10 - $20",
        isSelected = false,
        categoryId = "pcso",
    )

fun getPrice1(): FilterItemUiState = price1
fun getPrice2(): FilterItemUiState = price2
fun getPrice3(): FilterItemUiState = price3

private val pricesTickBoxCategory =
    TickBoxFilterUiState(
        title = "Price",
        isExpanded = true,
        filterItems = listOf(price1, price2, price3),
        categoryId = "priceRanges",
        isEnabled = true,
        multiSelect = true,
    )

fun getPricesTickBoxCategory(): TickBoxFilterUiState = pricesTickBoxCategory

/**
 * Deals has no items listed here. It starts collapsed, but expanding it would show the no-results
 * line.
 */
private val dealsTickBoxCategory =
    TickBoxFilterUiState(
        title = "Deals",
        isExpanded = false,
        categoryId = "deals",
        isEnabled = true,
        multiSelect = true,
    )

fun getDealsTickBoxCategory(): TickBoxFilterUiState = dealsTickBoxCategory

/**
 * Switch samples: only the first starts on, and none sets isEnabled here.
 */
private val quickFilter1 =
    SwitchFilterUiState(
        title = "Our Brands",
        categoryId = "our brands",
        isSelected = true,
    )
private val quickFilter2 =
    SwitchFilterUiState(
        title = "All Deals",
        categoryId = "all deals",
        isSelected = false,
    )
private val quickFilter3 =
    SwitchFilterUiState(
        title = "Previously Purchased",
        categoryId = "prevp",
        isSelected = false,
    )

fun getQuickFilter1(): SwitchFilterUiState = quickFilter1
fun getQuickFilter2(): SwitchFilterUiState = quickFilter2
fun getQuickFilter3(): SwitchFilterUiState = quickFilter3

/**
 * The full sample combines the three tick-box categories, collapsed Deals in the middle, with the
 * three switches. Clear and view are both enabled and the label is displayed, not the spinner.
 */
private val filterMockUiState =
    FilterUiState(
        tickBoxFilters = listOf(brandsTickBoxCategory, dealsTickBoxCategory, pricesTickBoxCategory),
        switchFilters = listOf(quickFilter1, quickFilter2, quickFilter3),
        isViewEnabled = true,
        isClearEnabled = true,
        loadingState = FilterUiState.FilterLoadingState.DISPLAY,
    )

fun getFilterMockUiState(): FilterUiState = filterMockUiState

/**
 * Preview on a Pixel 8 Pro profile with system UI shown, wrapped in ThemeV2 so LdThemeV2 values
 * resolve. Intents are ignored, and no FilterSortHandler is passed.
 */
@Preview(device = "id:pixel_8_pro", showBackground = true, showSystemUi = true)
@Composable
fun FilterBottomSheetUiPreview() {
    ThemeV2 {
        FilterContentUi(
            uiState = getFilterMockUiState(),
            onIntent = {},
        )
    }
}
