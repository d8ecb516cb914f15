/*
 * Shows a bordered item-options menu button that opens a bottom sheet listing the item's menu
 * entries, plus previews and mock data for it. ItemOptions owns two pieces of remembered state:
 * the selected option type and the sheet's scroll state. It hands both to ItemOptionsContent,
 * which runs inside the sheet. ItemOptionsContent animates between content for each option type,
 * drawing one ItemOptionsMenuItem per menu entry while the selection is DEFAULT. Clicking an entry
 * changes the shared selection, which swaps the animated content; choosing SHARE starts the
 * platform share flow for the cart item's product URL.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.DEFAULT
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.FAVOURITE
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.NOTE
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.REMOVE
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.SHARE
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.SUBSCRIBE
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType.SUBSTITUTION
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.bottomsheettoolbar.ui.BottomSheetToolbar
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.CartItemUiState
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.shareItem
import kotlinx.coroutines.launch
import o0.n_2
import w.o_2
import x.c0_2

/**
 * Enter and exit durations in milliseconds. The outgoing content fades in 100 ms, so it is gone
 * well before the incoming content finishes its 300 ms entrance.
 */
private const val ANIMATION_IN_DURATION = 300
private const val ANIMATION_OUT_DURATION = 100

/**
 * Renders the menu button and opens the options sheet on click. The selection and scroll state
 * live here so they persist across recompositions and are shared with the sheet content.
 */
@Composable
fun ItemOptions(
    modifier: Modifier = Modifier,
    optionsUiState: ItemOptionsUiState,
    cartItemUiState: CartItemUiState,
    bottomSheetHandler: BottomSheetHandler? = BottomSheetHandler(),
    onIntent: (UiIntent) -> Unit
) {
    // Shared with ItemOptionsContent through the sheet lambda; writing it there switches the
    // animated content, and the button click resets it.
    val selectedOption = remember {
        mutableStateOf(ItemOptionsItemData.ItemOptionsType.DEFAULT)
    }
    // Passed as a MutableState rather than a Boolean so the sheet handler can observe updates made
    // after the sheet is shown.
    val isBottomSheetDraggable = remember { mutableStateOf(true) }

    val listState = rememberScrollState()

    // Read during composition so the effect below is keyed on the current value. Each change
    // restarts the effect, which copies the fresh value into isBottomSheetDraggable.
    val shouldDrag = listState.a()
    LaunchedEffect(shouldDrag) {
        isBottomSheetDraggable.value = listState.a() // Update drag state
    }

    // Resolved here because stringResource is only callable in composition; it is used as the
    // accessibility fallback inside the semantics block.
    val itemOptionsString = stringResource(R.string.item_options)

    val context = LocalContext.current

    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val borderW = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography

    // With a null handler, a click only resets the selection and opens nothing.
    Button(
        onClick = {
            selectedOption.value = DEFAULT
            if (bottomSheetHandler != null) {
                // Resetting the selection to DEFAULT before showing the sheet makes every opening
                // start on the menu list, even if a previous session ended on another option.
                bottomSheetHandler.showBottomSheet(context, -1f, false, isBottomSheetDraggable) {
                    ItemOptionsContent(
                        optionsUiState = optionsUiState,
                        cartItemUiState = cartItemUiState,
                        selectedOption = selectedOption,
                        bottomSheetHandler = bottomSheetHandler,
                        listState = listState,
                        onIntent = onIntent,
                    )
                }
            }
        },
        modifier = with(TestTag) { modifier.testTag(TestTag.ITEM_OPTIONS) }
            .semantics(mergeDescendants = true) {
                // When the state has no text, the localized item-options string becomes the
                // button's spoken label.
                contentDescription = optionsUiState.text ?: itemOptionsString
            }
            .widthIn(min = sizing.buttonMinWidth)
            .height(sizing.buttonMenuHeight),
        elevation = ButtonDefaults.elevation(
            defaultElevation = elevation.elevation00dp,
            pressedElevation = elevation.elevation00dp,
            disabledElevation = elevation.elevation00dp,
            hoveredElevation = elevation.elevation00dp,
            focusedElevation = elevation.elevation00dp
        ),
        shape = radius.menuBorderRadius,
        border = BorderStroke(borderW.borderWidthDefault, color.borderDefault),
        colors = ButtonDefaults.buttonColors(backgroundColor = color.interactiveMenuButton),
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LdText(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(horizontal = spacing.buttonMenuInterior),
                uiState = LdTextUiState(
                    text = optionsUiState.text,
                    typeStyle = typography.menuButtonText,
                    textColor = color.interactiveDeemphasized,
                    icon = optionsUiState.icon ?: n_2.a(),
                    iconColor = color.iconDefault,
                    iconSize = sizing.iconsizem
                )
            )
        }
    }
}

/**
 * Content shown inside the bottom sheet. AnimatedContent keys on selectedOption.value, so any
 * write to that state from the menu swaps the displayed branch with the fade transition.
 * isShareBeingDisplayed is local to this content and guards the share launch against repeated
 * recompositions.
 */
@Composable
fun ItemOptionsContent(
    modifier: Modifier = Modifier,
    optionsUiState: ItemOptionsUiState,
    cartItemUiState: CartItemUiState,
    selectedOption: MutableState<ItemOptionsItemData.ItemOptionsType>,
    bottomSheetHandler: BottomSheetHandler? = null,
    listState: ScrollState,
    onIntent: (UiIntent) -> Unit
) {
    val spacing = LdThemeV2.spacing
    val context = LocalContext.current
    // Remembered scope, so coroutines launched from clicks are cancelled when this content leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    var isShareBeingDisplayed by remember {
        mutableStateOf(false)
    }

    // The enter transition combines a(...) with a fade-in, both 300 ms. The exit is a plain 100 ms
    // fade-out. All three use the c0_2.a easing.
    AnimatedContent(
        targetState = selectedOption.value,
        transitionSpec = {
            ContentTransform(
                targetContentEnter = a(
                    tween(
                        durationMillis = ANIMATION_IN_DURATION,
                        easing = c0_2.a
                    ),
                    o_2.d
                ) + fadeIn(
                    animationSpec = tween(
                        durationMillis = ANIMATION_IN_DURATION,
                        easing = c0_2.a
                    )
                ),
                initialContentExit = fadeOut(
                    animationSpec = tween(
                        durationMillis = ANIMATION_OUT_DURATION,
                        easing = c0_2.a
                    )
                )
            )
        },
        label = "itemOptionsAnimatedContent"
    ) { itemOptionsType ->
        when (itemOptionsType) {
            SUBSTITUTION -> {
            }
            NOTE -> {
            }
            SUBSCRIBE -> {
            }
            SHARE -> {
                // The share call runs during composition, so without this flag every recomposition
                // of the SHARE branch would launch the chooser again.
                if (isShareBeingDisplayed.not()) { // Show sheet only if not already shown
                    // If pdpUrl is null, nothing is shared, but the flag is still set. Later
                    // recompositions therefore do not retry.
                    val itemUrl: String? = cartItemUiState.pdpUrl
                    itemUrl?.let {
                        shareItem(it, stringResource(R.string.share_this_item), context)
                    }
                    isShareBeingDisplayed = true
                }
            }
            REMOVE -> {
            }
            FAVOURITE -> {
            }
            DEFAULT -> {
                // The full menu is drawn only in the DEFAULT state; the other branches replace it
                // while their type is selected.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                ) {
                    // The toolbar's close action is a no-op when no handler was supplied.
                    BottomSheetToolbar(R.string.item_options) { bottomSheetHandler?.closeBottomSheet() }

                    Column(
                        modifier = Modifier.padding(spacing.elementLarge)
                    ) {
                        // Entries are drawn in list order; the index is unused.
                        optionsUiState.menuItems.forEachIndexed { _, menuItem ->
                            ItemOptionsMenuItem(
                                uiState = menuItem,
                                onClick = {
                                    coroutineScope.launch {
                                        // Runs listState.f() on the scroll state shared with
                                        // ItemOptions, launched in the remembered scope because it
                                        // is a suspend call.
                                        listState.f()
                                    }
                                    when (selectedOption.value) {
                                        SHARE -> {
                                            // Allow sharing again once another option is chosen
                                            isShareBeingDisplayed = false
                                            selectedOption.value = menuItem.itemOptionsType
                                        }
                                        SUBSTITUTION, NOTE, SUBSCRIBE, DEFAULT -> {
                                            selectedOption.value = menuItem.itemOptionsType
                                        }
                                        else -> {}
                                    }
                                }
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * One clickable menu row: an optional icon-and-title line followed by a divider.
 */
@Composable
fun ItemOptionsMenuItem(
    modifier: Modifier = Modifier,
    uiState: ItemOptionsItemUiState,
    onClick: () -> Unit
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borderW = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography

    // The title is a string resource id. When it is null, the row gets an empty description and
    // draws no text, only the divider.
    val menuContentDescription = uiState.title?.let { stringResource(it) } ?: ""

    // Semantics are merged on the row so the title is announced once for the whole clickable area,
    // while the inner text clears its own.
    Column(
        modifier = with(TestTag) { modifier.testTag(TestTag.ITEM_OPTIONS_MENU_ITEM) }
            .semantics(mergeDescendants = true) {
                contentDescription = menuContentDescription
            }
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center
    ) {
        uiState.title?.let { title ->
            LdText(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(spacing.elementMedium, 0.dp, 0.dp, 0.dp),
                uiState = LdTextUiState(
                    text = stringResource(title),
                    typeStyle = typography.menutileLabelDefault,
                    textColor = color.textDefault,
                    icon = uiState.icon,
                    iconColor = uiState.iconColor.getThemedColor(),
                    iconPadding = spacing.elementLarge,
                    iconSize = sizing.iconsizem,
                    maxLines = 1
                )
            )
        }
        // Drawn after every row, including rows without a title, so entries stay visually
        // separated.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = color.borderDefault,
            thickness = borderW.borderWidthDefault
        )
    }
}

/**
 * Preview of the menu button using the first mock data set mapped to UI state, with a fresh
 * CartItemUiState and no-op intents.
 */
@Preview
@Composable
fun ItemOptionsPreview() {
    // ThemeV2 supplies the LdThemeV2 values that the composables read.
    ThemeV2 {
        ItemOptions(
            optionsUiState = getItemOptionsMockData1().getMappedUiState(),
            cartItemUiState = CartItemUiState(),
            onIntent = {}
        )
    }
}

/**
 * Preview of a single menu row titled with the item-options string.
 */
@Preview
@Composable
fun ItemOptionsMenuPreview() {
    ThemeV2 {
        ItemOptionsMenuItem(
            uiState = ItemOptionsItemUiState(
                title = R.string.item_options
            ),
            onClick = {}
        )
    }
}

/**
 * Preview of a single menu row with the same title and a no-op click.
 */
@Preview
@Composable
fun ItemOptionsMenuItemPreview() {
    ThemeV2 {
        ItemOptionsMenuItem(
            uiState = ItemOptionsItemUiState(
                title = R.string.item_options
            ),
            onClick = {}
        )
    }
}

/**
 * Each mock set is built once at file load, and its getter returns that same instance. Each set
 * calls getItemOptionsMenuItemsMockData, so each holds its own list.
 */
private val itemOptionsMockData1 = ItemOptionsData(
    text = "",
    menuItems = getItemOptionsMenuItemsMockData()
)
fun getItemOptionsMockData1(): ItemOptionsData = itemOptionsMockData1

/**
 * Positional form: an icon drawable, the label text and the menu items.
 */
private val itemOptionsMockData2 = ItemOptionsData(
    R.drawable.ic_helios_add,
    "Label",
    getItemOptionsMenuItemsMockData()
)
fun getItemOptionsMockData2(): ItemOptionsData = itemOptionsMockData2

private val itemOptionsMockData3 = ItemOptionsData(
    text = "Item options",
    menuItems = getItemOptionsMenuItemsMockData()
)
fun getItemOptionsMockData3(): ItemOptionsData = itemOptionsMockData3

/**
 * Builds a new list on every call. The option types are given as strings, in the order the rows
 * appear in the sheet.
 */
fun getItemOptionsMenuItemsMockData(): List<ItemOptionsItemData> {
    return listOf(
        ItemOptionsItemData(
            itemOptionsType = "SUBSTITUTION"
        ),
        ItemOptionsItemData(itemOptionsType = "NOTE"),
        ItemOptionsItemData(itemOptionsType = "SUBSCRIBE"),
        ItemOptionsItemData(itemOptionsType = "SHARE"),
        ItemOptionsItemData(itemOptionsType = "FAVOURITE"),
        ItemOptionsItemData(itemOptionsType = "REMOVE"),
    )
}
