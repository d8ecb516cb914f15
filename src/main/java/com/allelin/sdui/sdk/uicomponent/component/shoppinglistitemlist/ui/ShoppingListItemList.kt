/*
 * Renders a server-driven shopping list in Jetpack Compose from a ShoppingListItemListUiState that
 * is collected from a view model. ShoppingListItemListUi shows either the populated list or an
 * empty view, depending on emptyHeaderGroup. Separately, it adds an uncheck-all confirmation
 * dialog whenever the state flag for it is set. The populated list shows unchecked items grouped
 * by store, then a congratulatory message once everything is checked, then a checked section. User
 * actions shown here never change state directly: each is turned into a UiIntent and sent to
 * onIntent, and the updated state comes back through the collected flow.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToParagraphUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUi
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.viewmodel.ShoppingListItemListViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel.ComponentIntent.GotoDeeplinkIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.UtilityButton
import com.allelin.sdui.sdk.uicomponent.molecule.UtilityButtonVariant
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialog
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialogUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.intents.Intent
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItem
import com.allelin.sdui.sdk.uicomponent.molecule.storebanner.StoreLogoHeader

// Share of the screen height taken up by the list and empty views
private const val SCREEN_PERCENT_HEIGHT = 0.4F

/**
 * Entry point bound to the view model. It turns uiStateFlow into Compose state and passes
 * viewModel::onIntent down as the single sink for every intent.
 */
@Composable
fun ShoppingListItemList(viewModel: ShoppingListItemListViewModel) {
    // collectAsState subscribes while this composable is in composition. Through the by delegate,
    // each new emission triggers a recomposition with the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()

    ShoppingListItemListUi(
        uiState = uiState,
        onIntent = viewModel::onIntent,
    )
}

/**
 * Stateless form that takes the state and the callback directly. The default onIntent silently
 * drops intents, so callers that need interaction must pass one.
 */
@Composable
fun ShoppingListItemListUi(
    modifier: Modifier = Modifier,
    uiState: ShoppingListItemListUiState,
    onIntent: (UiIntent) -> Unit = {},
) {
    // The choice rests only on emptyHeaderGroup. A non-null emptyHeaderGroup shows the empty view
    // even when shoppingListProductsUiState still holds items.
    when {
        uiState.emptyHeaderGroup == null -> ShoppingListUi(modifier, uiState, onIntent)
        else -> ShoppingListEmptyState(modifier, uiState, onIntent)
    }
    when {
        // This is a separate when, so the dialog can appear over either the list or the empty
        // view.
        uiState.isUnCheckAllErrorDialogShown -> ShowUnCheckAllAlert(modifier, onIntent)
    }
}

@Composable
internal fun ShoppingListUi(
    modifier: Modifier = Modifier,
    uiState: ShoppingListItemListUiState,
    onIntent: (UiIntent) -> Unit = {},
) {
    val spacing = LdThemeV2.spacing
    val colors = LdThemeV2.color
    val configuration = LocalConfiguration.current
    // screenHeightDp is an Int in dp, and the product is a Float. For example, an 800 dp screen
    // gives a 320 dp minimum height for the list.
    val screenHeight = configuration.screenHeightDp * SCREEN_PERCENT_HEIGHT

    // When shoppingListProductsUiState is null, nothing is drawn at all, not even the empty view.
    uiState.shoppingListProductsUiState?.let { shoppingListItemListUiState ->
        Column(
            modifier = modifier.heightIn(min = screenHeight.dp).testTag(TestTag.SHOPPING_LIST_ITEM_LIST),
        ) {
            // Each entry is one store group. Its index is used only to place the call-to-action
            // button.
            shoppingListItemListUiState.uncheckedItems?.forEachIndexed { index, it ->
                it?.storeData?.let { storeData ->
                    StoreLogoHeader(
                        Modifier
                            .padding(horizontal = spacing.elementLarge, vertical = spacing.elementMedium)
                            .background(color = colors.surfaceDefault),
                        storeData,
                    )
                }
                // The button appears once, under the first group's store header and above that
                // group's items. It still shows when the first entry itself is null, because only
                // index is checked. If ctaUrl is null, pressing it sends nothing.
                uiState.callToAction?.let { callToAction ->
                    when {
                        index == 0 ->
                            UtilityButton(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .background(colors.surfaceDefault)
                                        .padding(horizontal = spacing.elementLarge, vertical = spacing.elementMedium),
                                icon = R.drawable.ic_swap_save,
                                buttonText = callToAction.text,
                                variantId = UtilityButtonVariant.DEFAULT,
                                onButtonPressed = {
                                    callToAction.ctaUrl?.let {
                                        onIntent(Intent.OnCtaButtonClickIntent(it))
                                    }
                                },
                            )
                    }
                }
                // A group with null shoppingItems shows only its store header.
                it?.shoppingItems?.forEach { item ->
                    ShoppingListItem(uiState = item, onIntent = onIntent)
                }
            }
            // The message needs both isAllItemsChecked and a non-null congratulatoryMessage. It
            // sits between the unchecked and checked sections.
            if (shoppingListItemListUiState.isAllItemsChecked) {
                uiState.congratulatoryMessage?.let { data ->
                    CongratulatoryMessageUi(uiState = data, onIntent = onIntent)
                }
            }
            // With no checked items, the whole section is left out, including its header. So the
            // uncheck-all link only appears when there is something to uncheck.
            if (shoppingListItemListUiState.checkedItems.isNotEmpty()) {
                Column {
                    CheckedItemHeader(onIntent)
                    shoppingListItemListUiState.checkedItems.forEach { item ->
                        ShoppingListItem(uiState = item, onIntent = onIntent)
                    }
                }
            }
        }
    }
}

@Composable
fun ShowUnCheckAllAlert(
    modifier: Modifier,
    onIntent: (UiIntent) -> Unit = {},
) {
    // The dialog text comes from string resources, not from server state.
    val uiState =
        LdAlertDialogUiState(
            title = stringResource(R.string.uncheck_all_dialog),
            confirmButtonText = stringResource(R.string.uncheck_all_dialog_uncheck),
            dismissButtonText = stringResource(R.string.uncheck_all_dialog_cancel),
        )
    // The dismiss button and onDismissRequest both send ShowAlertDialog(false) to clear the shown
    // flag. The confirm button sends UnCheckAll only.
    LdAlertDialog(
        modifier = modifier,
        uiState = uiState,
        onDismissButtonClick = {
            onIntent(Intent.ShowAlertDialog(false))
        },
        onConfirmButtonClick = {
            onIntent(Intent.UnCheckAll)
        },
        onDismissRequest = {
            onIntent(Intent.ShowAlertDialog(false))
        },
    )
}

/**
 * Shows an optional image, headline and paragraph in a centred column, with a divider at the end.
 * Any part whose data is missing is skipped.
 */
@Composable
internal fun CongratulatoryMessageUi(
    modifier: Modifier = Modifier,
    uiState: HeaderGroupUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borders = LdThemeV2.borderWidth
    val colors = LdThemeV2.color
    val context = LocalContext.current
    val url = uiState.mobileImage?.url
    // The painter is built even when url is null, with an empty string as its data. It is only
    // drawn under the check below. The placeholder shows while loading, and the rectangle drawable
    // shows if loading fails.
    val painter =
        rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(url.orEmpty())
                .placeholder(R.drawable.image_placeholder_coming_soon_circle)
                .error(R.drawable.image_placeholder_rectangle)
                .build(),
        )
    Column(
        modifier = modifier.testTag(TestTag.ALL_ITEMS_CHECKED_MESSAGE),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
    ) {
        // A null or blank url, such as "  ", leaves out the Image entirely, so no placeholder is
        // shown either.
        url?.let {
            if (it.isNotBlank()) {
                Image(
                    painter = painter,
                    contentDescription = uiState.mobileImage?.altText.orEmpty(),
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .padding(horizontal = spacing.elementLarge)
                            .size(sizing.shoppingListItemImage),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // run makes the headline's fields the receiver. Link taps inside the header become
        // GotoDeeplinkIntent.
        uiState.headline?.run {
            ComponentHeader(
                headline = headlineText,
                markdown = markdown,
                alignment = alignment,
                headlineColor = colour,
                callToAction = callToAction,
                variantId = variantId,
                onLinkClicked = { deeplink -> onIntent(GotoDeeplinkIntent(deeplink)) },
            )
        }
        // The paragraph is converted with mapToParagraphUiState before rendering. Its links are
        // routed the same way as the headline's.
        uiState.paragraph?.run {
            ParagraphUi(
                uiState = mapToParagraphUiState(),
                onLinkClicked = { deeplink -> onIntent(GotoDeeplinkIntent(deeplink)) },
            )
        }
        // The line's thickness and colour come from the height and background modifiers. Top
        // padding separates it from the text above.
        Divider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.boxPaddingXl)
                    .height(borders.borderWidthDefault)
                    .background(color = colors.borderDefault),
        )
    }
}

/**
 * Unlike the list, which sets only a minimum, this view has a fixed height of 40% of the screen.
 * uiState is nullable here, and a null state gives an empty column.
 */
@Composable
fun ShoppingListEmptyState(
    modifier: Modifier,
    uiState: ShoppingListItemListUiState?,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val colors = LdThemeV2.color
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp * SCREEN_PERCENT_HEIGHT

    Column(
        modifier =
            modifier
                .testTag(TestTag.SHOPPING_LIST_EMPTY_VIEW)
                .height(screenHeight.dp),
    ) {
        // The store header is taken from the first storeProductsUiState entry, not from
        // uncheckedItems. If that list is empty or its storeData is null, no header is shown.
        uiState
            ?.shoppingListProductsUiState
            ?.storeProductsUiState
            ?.firstOrNull()
            ?.storeData
            ?.let { storeData ->
                StoreLogoHeader(
                    Modifier
                        .background(color = colors.surfaceDefault)
                        .padding(horizontal = spacing.elementLarge, vertical = spacing.elementMedium),
                    storeData,
                )
            }
        // The inner column fills the height left below the store header and centres the header
        // group in it vertically.
        uiState?.emptyHeaderGroup?.let { emptyHeaderGroup ->
            Column(
                modifier = modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
            ) {
                HeaderGroupUi(uiState = emptyHeaderGroup, onIntent = onIntent)
            }
        }
    }
}

/**
 * One row with the checked-items label on the left and the uncheck-all link on the right, pushed
 * apart by SpaceBetween.
 */
@Composable
private fun CheckedItemHeader(onIntent: (UiIntent) -> Unit = {}) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag(TestTag.CHECKED_ITEMS_HEADER),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = spacing.elementLarge, vertical = spacing.elementMedium),
            text = stringResource(R.string.checked_item),
            style = typography.body1BoldRegular.copy(color = colors.textDefault),
        )
        // clickable comes before padding in the chain, so the padded area around the link text
        // also responds to taps.
        Text(
            modifier =
                Modifier
                    .clickable {
                        // Tapping here only asks for the confirmation dialog. Items are unchecked
                        // later, through the dialog's confirm button.
                        onIntent(Intent.ShowAlertDialog(true))
                    }
                    .padding(horizontal = spacing.elementLarge, vertical = spacing.elementMedium),
            text = stringResource(R.string.uncheck_all),
            style = typography.linkLink02.copy(color = colors.actionPrimaryDefault),
        )
    }
}
