/*
 * Renders a Compose screen for finding a product's stock at nearby stores. The top area has the
 * selected-store summary, an address field with a suggestion dropdown, a "search near me" action
 * and an in-stock-only toggle. Below it is a body chosen from the display status: a spinner, a
 * store list, a no-results message or nothing. The composables keep no business data of their own:
 * they read InStoreInventoryUiState or StoreListItemUiState and report every user action as a
 * UiIntent through onIntent, so any state change must come back through a new uiState. StoreSearch
 * also runs the location-permission flow, combining the accompanist permission state with
 * view-model flags to choose between searching at once, showing a rationale dialog and launching
 * the system request. Preview functions and mock builders at the end supply sample state for
 * design-time rendering.
 */
package com.allelin.sdui.sdk.insiders.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.NearMe
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.allelin.sdui.sdk.insiders.R
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState.DisplayStatus
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState.PermissionStatus
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.FirstRationalDisplayedIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.NoLocationAlertIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.OnSelectStoreIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.PermissionsRequestActiveIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.RequestedPermissionsIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.ResetPermissionCheckIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.SearchByLocationIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.ToggleInStockOnlyIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.ToggleRationalDialogIntent
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel.Intent.ToggleStoreHoursIntent
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.typography.convertToSpanStyle
import com.allelin.sdui.sdk.uicomponent.atomic.LdSwitch
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUi
import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialog
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialogUiState
import kotlin.random.Random

/**
 * Lays out the whole screen in one scrolling column: the optional alert, then StoreSearch, then
 * one body section chosen by uiState.displayStatus. The column uses verticalScroll, so the store
 * list below is built with forEach rather than a lazy list, and every entry in storeList is
 * composed at once.
 */
@Composable
fun InStoreInventory(
    modifier: Modifier = Modifier,
    uiState: InStoreInventoryUiState,
    onIntent: (UiIntent) -> Unit = {},
) {

    val color = LdThemeV2.color

    val spacing = LdThemeV2.spacing

    val borderWidth = LdThemeV2.borderWidth

    Column(
        modifier = modifier
            .background(color.backgroundDefault)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The alert banner appears only when uiState.alert is non-null. Its body text comes from
        // uiState.alertString(), and its own intents are discarded by the empty onIntent lambda.
        if (uiState.alert != null) {
            AlertUi(
                modifier = Modifier
                    .testTag(TestTag.IN_STORE_INVENTORY_ALERT)
                    .padding(
                        start = spacing.elementLarge,
                        top = spacing.contentMedium,
                        end = spacing.elementLarge
                    ),
                uiState = AlertUiState(
                    alertType = if (uiState.alert == InStoreInventoryUiState.AlertType.SEARCH_UNAVAILABLE) {
                        AlertData.AlertType.ERROR
                    } else {
                        AlertData.AlertType.WARNING
                    },
                    body = uiState.alertString()
                ),
                onIntent = {}
            )
        }
        // The search block is shown for every displayStatus, so the field and the selected-store
        // summary stay visible while results load, when they are empty and when nothing has been
        // searched yet.
        StoreSearch(
            modifier = Modifier
                .padding(
                    start = spacing.elementLarge,
                    top = spacing.contentMedium,
                    end = spacing.elementLarge
                ),
            uiState = uiState,
            onIntent = onIntent
        )
        // Exactly one body section is chosen per composition. DEFAULT, and any status not listed,
        // leaves the area below the search empty.
        when (uiState.displayStatus) {
            DisplayStatus.LOADER -> {
                // The spinner is centred with the parent column's horizontal alignment and uses
                // the theme's progress border width as its stroke.
                CircularProgressIndicator(
                    color = color.interactiveError,
                    strokeWidth = borderWidth.progressStampTrackerBorder,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = spacing.contentMedium)
                )
            }

            DisplayStatus.STORE_SUGGESTIONS -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = spacing.elementLarge,
                            top = spacing.contentMedium,
                            end = spacing.elementLarge,
                            bottom = spacing.contentMedium
                        ),
                    verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)
                ) {
                    // Each store becomes a StoreListItem that shares the screen's onIntent, so
                    // selection and hours toggles from any row reach the same handler. The rows
                    // appear in storeList order.
                    uiState.storeList.forEach { value ->
                        StoreListItem(
                            uiState = value,
                            onIntent = onIntent
                        )
                    }
                }
            }

            DisplayStatus.NO_RESULTS -> {
                // Shown when a search returned no stores; it carries no intents.
                NoResults(
                    modifier = Modifier.padding(
                        horizontal = spacing.elementLarge,
                        vertical = spacing.contentMedium,
                    )
                )
            }

            DisplayStatus.DEFAULT -> {
                // no-op
            }

            else -> {
                // no-op
            }
        }
    }
}


/**
 * These weights split each StoreHours row, giving the day 0.75 of the width and the hours 1. For
 * example, 0.75 / 1.75 gives about 43% of the row to the day and 1 / 1.75 gives about 57% to the
 * hours.
 */
private const val DayWeight = 0.75f
private const val HoursWeight = 1f
/**
 * Duration in milliseconds shared by the chevron rotation and the list item's content-size
 * animation, so the chevron turn and the hours expansion both take 250 ms and finish together.
 */
private const val AnimationDuration = 250
private const val MIN_ONLY_QTY = 3
private const val MinSearchChars = 3
private const val HALF_ROTATION = 180f
private const val ZERO_ROTATION = 0f
/**
 * Top padding lowers status icons to line up with the text beside them. The small value is used in
 * store list items and the large one in the selected-store summary.
 */
private val iconPaddingSmall = 1.dp
private val iconPaddingLarge = 3.dp

/**
 * Lists one row per entry in the order given. An empty list yields an empty column that has only
 * its padding.
 */
@Composable
fun StoreHours(
    storeHoursList: List<StoreListItemUiState.StoreHours>
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    Column(
        modifier = Modifier
            .testTag(TestTag.STORE_LIST_ITEM_HOURS)
            .fillMaxWidth()
            .padding(top = spacing.elementMedium, bottom = spacing.elementSmall)
    ) {
        // Inside this lambda, storeHoursList names the single entry of the current iteration, not
        // the whole list.
        storeHoursList.forEach { storeHoursList ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The day text uses twice the font size as its line height, which spaces the rows
                // apart without extra padding. The hours text keeps the style's default line
                // height.
                Text(
                    modifier = Modifier
                        .weight(DayWeight),
                    text = storeHoursList.day,
                    style = typography.body3RegularRegular,
                    color = color.textDefault,
                    lineHeight = typography.body3RegularRegular.fontSize * 2,
                )
                // A null hours value means the store is closed that day, so the localized closed
                // label is shown instead.
                Text(
                    modifier = Modifier
                        .weight(HoursWeight),
                    text = if (storeHoursList.hours != null) {
                        storeHoursList.hours
                    } else {
                        stringResource(id = R.string.closed)
                    },
                    style = typography.body3RegularRegular,
                    color = color.textDefault,
                )
            }
        }
    }
}

/**
 * Builds the search area and owns the location-permission flow. It keeps local text state mirrored
 * against uiState.searchString and requests address suggestions whenever the text changes. Tapping
 * a suggestion requests store results, and every location search goes through
 * SearchByLocationIntent with the localized "my location" label. The rationale dialog is shown
 * while uiState.displayPermissionsDialog is true.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class, ExperimentalPermissionsApi::class)
@Composable
fun StoreSearch(
    modifier: Modifier = Modifier,
    uiState: InStoreInventoryUiState,
    onIntent: (UiIntent) -> Unit = {}
) {
    val color = LdThemeV2.color

    val spacing = LdThemeV2.spacing

    val sizing = LdThemeV2.sizing

    val borderWidth = LdThemeV2.borderWidth

    val radius = LdThemeV2.radius

    val typography = LdThemeV2.typography
    // The keyboard controller can be null. Every use below is null-safe, so hiding the keyboard is
    // simply skipped when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Set only when the system-reported rationale path opens the dialog. It uses plain remember,
    // not rememberSaveable, so it is lost when the composition is recreated. It is passed to
    // RationaleDialog so that closing the dialog reports FirstRationalDisplayedIntent.
    var firstRationalDisplayed by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val view = LocalView.current
    // In edit mode, as in previews and the layout editor, no permission state is created.
    // permissionsState is then null, and every permission check below treats null as not granted.
    val permissionsState = if (view.isInEditMode) {
        null
    } else {
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
    // rememberSaveable keeps this flag across configuration changes, so the automatic location
    // search runs once for the screen rather than after every rotation.
    var initialLoad by rememberSaveable { mutableStateOf(true) }
    // On the first composition, search around the user when location access is already granted
    if (initialLoad) {
        // A null permission state, as in edit mode, skips the automatic search entirely.
        permissionsState?.let {
            if (it.allPermissionsGranted) {
                onIntent(SearchByLocationIntent(context.getString(R.string.my_location)))
            }
        }
        // The flag is cleared whatever the outcome of the check. A permission granted later does
        // not come through here; it is picked up by the ACTIVE_REQUEST check near the end of this
        // function.
        initialLoad = false
    }
    // The query is held twice. searchString is the TextFieldValue with its cursor and selection,
    // while searchStringValue is the last text reported to the view model, used to ignore
    // callbacks that only move the cursor.
    var searchString by remember { mutableStateOf(TextFieldValue(uiState.searchString)) }
    var searchStringValue by remember { mutableStateOf("") }
    // When the view model changes searchString, for example after a clear or a selection, the
    // field text is replaced through copy. The previous selection is kept but constrained to the
    // new length. searchStringValue is updated too, so the next keystroke is compared against the
    // view model's text.
    LaunchedEffect(uiState.searchString) {
        searchString = searchString.copy(text = uiState.searchString)
        searchStringValue = uiState.searchString
    }
    // Hides the keyboard once results arrive as store suggestions. The effect restarts only when
    // displayStatus changes, so it fires once for each transition into STORE_SUGGESTIONS.
    LaunchedEffect(uiState.displayStatus) {
        if (uiState.displayStatus == DisplayStatus.STORE_SUGGESTIONS) {
            keyboardController?.hide()
        }
    }
    // These strings build one accessibility description for the selected-store block, in the form
    // "<selected store>, <status> <at store name>". With no selected store, the status part is
    // empty and the none label ends the sentence.
    val selectedStoreText = stringResource(id = R.string.selected_store)
    val selectedStoreStatus = uiState.selectedStore?.statusText(context) ?: ""
    val selectedStoreState = uiState.selectedStore?.storeName?.let {
        stringResource(id = R.string.at_store_name, it)
    } ?: stringResource(id = R.string.none)
    val selectedStoreCd = "$selectedStoreText, $selectedStoreStatus $selectedStoreState"
    val searchNearMeCd = stringResource(id = R.string.search_near_me)

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The description is set on this column, and the following clearAndSetSemantics drops the
        // semantics of the icon and texts inside it. A screen reader therefore reads
        // selectedStoreCd once instead of each child separately.
        Column(
            modifier = Modifier
                .semantics { contentDescription = selectedStoreCd }
                .clearAndSetSemantics { }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.Storefront,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.elementMedium)
                        .size(sizing.paragraphIconMedium),
                    tint = color.textDefault
                )
                Text(
                    modifier = Modifier.testTag(TestTag.IN_STORE_INVENTORY_SELECTED_STORE),
                    text = stringResource(id = R.string.selected_store),
                    style = typography.body1RegularRegular,
                    color = color.textDefault
                )
            }
            Row(
                modifier = Modifier.padding(top = spacing.elementMedium),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall)
            ) {
                // The status icon appears only when a store is selected and its getIcon returns
                // non-null. Its colour comes from the store's getIconColor.
                uiState.selectedStore?.let { selectedStore ->
                    selectedStore.getIcon()?.let {
                        Icon(
                            imageVector = it,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = iconPaddingLarge)
                                .size(sizing.fulfillmentIconStatus),
                            tint = selectedStore.getIconColor()
                        )
                    }
                }
                Text(
                    modifier = Modifier
                        .testTag(TestTag.IN_STORE_INVENTORY_SELECTED_STORE_VALUE)
                        .fillMaxWidth(),
                    text = buildAnnotatedString {
                        uiState.selectedStore?.let { selectedStore ->
                            withStyle(
                                typography.fulfillmentBodyTextEmphasized.convertToSpanStyle(selectedStore.getStatusTextColor())
                            ) {
                                append(selectedStore.statusText(context) + " ")
                            }
                        }
                        withStyle(typography.fulfillmentBodyText.convertToSpanStyle(color.textDefault)) {
                            append(
                                uiState.selectedStore?.storeName?.let {
                                    stringResource(id = R.string.at_store_name, it)
                                } ?: stringResource(id = R.string.none)
                            )
                        }
                    }
                )
            }
        }
        // onExpandedChange is empty, so tapping the field does not open or close the menu. Its
        // visibility follows only uiState.suggestionsExpanded. The empty semantics block adds no
        // properties.
        ExposedDropdownMenuBox(
            expanded = uiState.suggestionsExpanded,
            onExpandedChange = {},
            modifier = Modifier
                .semantics { }
                .fillMaxWidth()
                .padding(top = spacing.elementSmall)
        ) {
            OutlinedTextField(
                modifier = Modifier
                    .testTag(TestTag.IN_STORE_INVENTORY_EDIT_TEXT)
                    .fillMaxWidth(),
                value = searchString,
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onIntent(InStoreInventoryViewModel.Intent.DismissSuggestionsIntent)
                    }
                ),
                textStyle = typography.formInputText,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = color.textDeemphasized,
                    focusedBorderColor = color.borderDefault,
                    unfocusedBorderColor = color.borderDefault,
                    focusedLabelColor = color.textOnInteractive,
                    unfocusedLabelColor = color.textOnInteractive,
                    trailingIconColor = color.textOnInteractive
                ),
                shape = radius.formBorderRadius,
                onValueChange = { value ->
                    searchString = value
                    if (value.text != searchStringValue) {
                        // Only a real change of text requests suggestions; moving the cursor or
                        // selection gives the same text and is ignored. Every other edit sends the
                        // full current text, including an empty string after the last character is
                        // deleted.
                        searchStringValue = value.text
                        onIntent(InStoreInventoryViewModel.Intent.RequestAddressSuggestionsIntent(value.text))
                    }
                },
                label = {
                    Text(
                        text = stringResource(id = R.string.search_store_hint),
                        style = typography.formInputText,
                        color = color.textDeemphasized
                    )
                },
                trailingIcon = {
                    if (searchString.text.isNotEmpty()) {
                        // The clear icon appears only while the field has text, and it has no
                        // content description. Tapping it only sends ClearSearchSuggestionsIntent;
                        // the local text changes only if uiState.searchString changes and the
                        // effect above copies it in.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                onIntent(InStoreInventoryViewModel.Intent.ClearSearchSuggestionsIntent)
                            },
                            tint = color.textDefault
                        )
                    }
                },
                singleLine = true
            )
            // The menu width matches the text field. Dismissing it from outside reports
            // DismissSuggestionsIntent, the same intent as the keyboard's Done action.
            ExposedDropdownMenu(
                expanded = uiState.suggestionsExpanded,
                onDismissRequest = {
                    onIntent(InStoreInventoryViewModel.Intent.DismissSuggestionsIntent)
                },
                modifier = Modifier.exposedDropdownSize(matchTextFieldWidth = true)
            ) {
                // Items come from uiState.searchSuggestions in order. A tap hides the keyboard and
                // sets both local copies to the suggestion, so the field shows it at once and
                // later keystrokes compare against it. The whole suggestion is then reported for a
                // store search.
                uiState.searchSuggestions.forEach { suggestion ->
                    DropdownMenuItem(
                        onClick = {
                            keyboardController?.hide()
                            searchString = TextFieldValue(suggestion.suggestionString)
                            searchStringValue = suggestion.suggestionString
                            onIntent(InStoreInventoryViewModel.Intent.RequestStoreSuggestionsIntent(suggestion))
                        },
                        contentPadding = PaddingValues(horizontal = spacing.elementLarge)
                    ) {
                        Text(
                            text = suggestion.suggestionString,
                            style = typography.body2RegularRegular,
                            color = color.textDefault
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.elementMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row has one description, the "search near me" string, and its icon and text are
            // hidden from accessibility by the trailing clearAndSetSemantics.
            Row(
                modifier = Modifier
                    .testTag(TestTag.IN_STORE_INVENTORY_SEARCH_NEAR_ME)
                    .semantics { contentDescription = searchNearMeCd }
                    .padding(end = spacing.elementMedium)
                    .clickable {
                        // Each tap first marks a permission request as active. The branches then
                        // pick one action in priority order. If both permissions are granted, the
                        // search runs at once. If the system says to show a rationale, the dialog
                        // opens and the first-rationale flag is set. If the view model asks for
                        // the second rationale, the dialog opens in settings mode. Otherwise the
                        // system request is launched.
                        onIntent(PermissionsRequestActiveIntent)
                        if (permissionsState != null && permissionsState.allPermissionsGranted) {
                            onIntent(SearchByLocationIntent(context.getString(R.string.my_location)))
                        } else if (permissionsState != null && permissionsState.shouldShowRationale) {
                            onIntent(ToggleRationalDialogIntent(true))
                            firstRationalDisplayed = true
                        } else if (uiState.shouldDisplaySecondRational) {
                            onIntent(ToggleRationalDialogIntent(true))
                        } else {
                            // With a null permission state no request is launched, but
                            // RequestedPermissionsIntent is still sent.
                            permissionsState?.launchMultiplePermissionRequest()
                            onIntent(RequestedPermissionsIntent)
                        }
                    }
                    .clearAndSetSemantics { }
            ) {
                Icon(
                    imageVector = Icons.Outlined.NearMe,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.elementSmall)
                        .size(sizing.linkIconSize),
                    tint = color.textDefault
                )
                Text(
                    text = stringResource(id = R.string.search_near_me),
                    style = typography.linkLink03,
                    color = color.textDefault
                )
            }
            // The whole row acts as the switch target: it exposes the Switch role and the current
            // selected flag. A tap sends the inverse of the current value, so the switch only
            // changes when the view model returns a new inStockOnlyIsSelected.
            Row(
                modifier = Modifier
                    .testTag(TestTag.IN_STORE_INVENTORY_IN_STOCK_SWITCH)
                    .semantics {
                        role = Role.Switch
                        selected = uiState.inStockOnlyIsSelected
                    }
                    .clickable {
                        onIntent(ToggleInStockOnlyIntent(!uiState.inStockOnlyIsSelected))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.in_stock_only),
                    style = typography.body2RegularRegular,
                    color = color.textDefault
                )
                // Minimum interactive size enforcement is turned off here, so the switch is not
                // padded out to the minimum touch size. The clickable row around it provides the
                // touch area.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    LdSwitch(
                        uiState.inStockOnlyIsSelected,
                        null,
                        Modifier.padding(start = spacing.elementSmall)
                    )
                }
            }
        }
        Text(
            modifier = Modifier
                .testTag(TestTag.IN_STORE_INVENTORY_DISCLAIMER)
                .padding(top = spacing.elementMedium),
            text = stringResource(id = R.string.in_store_inventory_disclaimer),
            style = typography.body5RegularRegular,
            color = color.textDeemphasized
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.elementMedium),
            color = color.borderDefault,
            thickness = borderWidth.borderWidthDefault,
        )
        // This check runs on every composition of StoreSearch. While permissionStatus is
        // ACTIVE_REQUEST and both permissions are granted, it sends SearchByLocationIntent. This
        // is how a grant from the system dialog or from settings turns into a search. The intent
        // is sent again on each recomposition for as long as both conditions hold.
        if (uiState.permissionStatus == PermissionStatus.ACTIVE_REQUEST &&
            permissionsState != null &&
            permissionsState.allPermissionsGranted
        ) {
            onIntent(SearchByLocationIntent(context.getString(R.string.my_location)))
        }
        // shouldDisplaySecondRational picks the wording. The second rationale uses the rational
        // description and a settings button, and the first uses the plain description and a
        // continue button. The same flag is passed as isOpenSettings, so confirming opens app
        // settings instead of asking again.
        if (uiState.displayPermissionsDialog) {
            RationaleDialog(
                title = stringResource(id = R.string.alert_location_title),
                description = if (uiState.shouldDisplaySecondRational) {
                    stringResource(id = R.string.alert_location_description_rational)
                } else {
                    stringResource(id = R.string.alert_location_description)
                },
                confirmButtonText = if (uiState.shouldDisplaySecondRational) {
                    stringResource(id = R.string.alert_dialog_settings)
                } else {
                    stringResource(id = R.string.alert_dialog_continue)
                },
                dismissButtonText = stringResource(id = R.string.alert_dialog_cancel),
                permissionsState = permissionsState,
                isOpenSettings = uiState.shouldDisplaySecondRational,
                firstRationalDisplayed = firstRationalDisplayed,
                onIntent = onIntent
            )
        }
    }
}

/**
 * Wraps LdAlertDialog and maps its three callbacks to intents. Every path sends
 * FirstRationalDisplayedIntent when firstRationalDisplayed is true, however the dialog is closed.
 * A dismiss from outside and the cancel button both reset the permission check, but only cancel in
 * settings mode also sends NoLocationAlertIntent. Confirm first closes the dialog through
 * ToggleRationalDialogIntent(false), then opens app settings or launches the system request. A
 * null permission state makes that request do nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RationaleDialog(
    title: String,
    description: String,
    confirmButtonText: String,
    dismissButtonText: String,
    permissionsState: MultiplePermissionsState?,
    isOpenSettings: Boolean,
    firstRationalDisplayed: Boolean,
    onIntent: (UiIntent) -> Unit = {}
) {
    val context = LocalContext.current
    val ldAlertDialogState = LdAlertDialogUiState(
        title = title,
        description = description,
        confirmButtonText = confirmButtonText,
        dismissButtonText = dismissButtonText
    )
    LdAlertDialog(
        uiState = ldAlertDialogState,
        onDismissRequest = {
            onIntent(ResetPermissionCheckIntent)
            if (firstRationalDisplayed) onIntent(FirstRationalDisplayedIntent)
        },
        onConfirmButtonClick = {
            onIntent(ToggleRationalDialogIntent(false))
            if (isOpenSettings) {
                // Settings mode sends the user to the app's details page, where location access
                // can be granted by hand. When the user returns, a grant is picked up by
                // StoreSearch's ACTIVE_REQUEST check.
                openAppSettings(context)
            } else {
                permissionsState?.launchMultiplePermissionRequest()
            }
            if (firstRationalDisplayed) onIntent(FirstRationalDisplayedIntent)
        },
        onDismissButtonClick = {
            onIntent(ResetPermissionCheckIntent)
            if (isOpenSettings) onIntent(NoLocationAlertIntent)
            if (firstRationalDisplayed) onIntent(FirstRationalDisplayedIntent)
        }
    )
}

/**
 * Renders the full screen with the shared mock state and a no-op intent handler.
 */
@Preview(widthDp = 420, locale = "en")
@Composable
fun InStoreInventoryUiPreview() {
    ThemeV2 {
        InStoreInventory(
            uiState = getInStoreInventoryUiStateMockData(),
            onIntent = {}
        )
    }
}

/**
 * Static empty-state message: a bold heading with a spelling hint below it. It reads no state and
 * sends no intents.
 */
@Composable
fun NoResults(
    modifier: Modifier = Modifier
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.no_results),
            style = typography.body1BoldRegular,
            color = color.textDefault
        )
        Text(
            modifier = Modifier.padding(top = spacing.elementMedium),
            text = stringResource(id = R.string.check_spelling),
            style = typography.body1RegularRegular,
            color = color.textDefault
        )
    }
}
 
@Preview(widthDp = 420, locale = "en")
@Composable
fun NoResultsPreview() {
    ThemeV2 {
        NoResults()
    }
}


/**
 * Renders the same screen and the same shared mock state as InStoreInventoryUiPreview.
 */
@Preview(widthDp = 420, locale = "en")
@Composable
fun SelectedStorePreview() {
    ThemeV2 {
        InStoreInventory(
            uiState = getInStoreInventoryUiStateMockData(),
            onIntent = {}
        )
    }
}

/**
 * Draws one store row: the name and a select action, the stock status, the address, the distance
 * with an hours toggle, the expanded hours when open, and a divider. It sends OnSelectStoreIntent
 * with its whole state and ToggleStoreHoursIntent with storeId. It only reads hoursExpanded and
 * chevronRotation and never changes them itself.
 */
@Composable
fun StoreListItem(
    modifier: Modifier = Modifier,
    uiState: StoreListItemUiState,
    onIntent: (UiIntent) -> Unit = {}
) {
    val color = LdThemeV2.color

    val spacing = LdThemeV2.spacing

    val sizing = LdThemeV2.sizing

    val borderWidth = LdThemeV2.borderWidth

    val typography = LdThemeV2.typography

    val context = LocalContext.current

    // The Animatable starts at the current chevronRotation and is remembered for this item. The
    // effect below then animates to each new chevronRotation over 250 ms, so the chevron turns
    // instead of jumping. On its first run the target equals the starting value, so nothing moves.
    val storeHoursRotation = remember { Animatable(uiState.chevronRotation) }

    LaunchedEffect(uiState.chevronRotation) {
        storeHoursRotation.animateTo(
            uiState.chevronRotation,
            animationSpec = tween(AnimationDuration, easing = FastOutLinearInEasing)
        )
    }

    // animateContentSize smooths the height change when the hours list appears or disappears,
    // using the same 250 ms as the chevron.
    Column(
        modifier = modifier
            .testTag(TestTag.STORE_LIST_ITEM)
            .animateContentSize(tween(AnimationDuration, easing = FastOutSlowInEasing))
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                modifier = Modifier
                    .testTag(TestTag.STORE_LIST_ITEM_STORE_NAME)
                    .weight(1f)
                    .padding(end = spacing.elementLarge),
                text = uiState.storeName,
                style = typography.title3Regular,
                color = color.textDefault
            )

            // The select action sends the whole item state, not just the id. The name takes the
            // remaining width through its weight, so a long localized label here wraps to at most
            // two lines.
            Text(
                modifier = Modifier
                    .testTag(TestTag.STORE_LIST_ITEM_CTA)
                    .clickable {
                        onIntent.invoke(OnSelectStoreIntent(uiState))
                    },
                text = stringResource(id = R.string.select_store),
                style = typography.linkLink03,
                color = color.interactiveDefault,
                textAlign = TextAlign.End,
                maxLines = 2
            )
        }
        // The status row's only description is statusText. The icon and text are hidden from
        // accessibility, so a screen reader reads the status once.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = uiState.statusText(context)
                }
                .clearAndSetSemantics { }
                .padding(top = spacing.elementSmall)
        ) {
            uiState.getIcon()?.let {
                Icon(
                    modifier = Modifier
                        .padding(top = iconPaddingSmall)
                        .size(sizing.fulfillmentIconStatus),
                    imageVector = it, contentDescription = null,
                    tint = uiState.getIconColor()
                )
            }
            Text(
                modifier = Modifier
                    .testTag(TestTag.STORE_LIST_ITEM_INVENTORY),
                text = uiState.statusText(context),
                style = typography.fulfillmentBodyTextEmphasized,
                color = uiState.getStatusTextColor()
            )
        }
        Text(
            modifier = Modifier
                .testTag(TestTag.STORE_LIST_ITEM_ADDRESS)
                .padding(top = spacing.elementSmall),
            text = uiState.address,
            style = typography.body3RegularRegular,
            color = color.textDefault
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.elementSmall)
        ) {
            // The distance is formatted with Float.toString. For example, 57.2f prints as "57.2"
            // and a whole value such as 3f prints as "3.0" inside the distance string.
            Text(
                modifier = Modifier
                    .testTag(TestTag.STORE_LIST_ITEM_KM),
                color = color.textDefault,
                text = stringResource(id = R.string.distance, uiState.distance.toString()),
                style = typography.body3RegularRegular
            )
            // Vertical separator as tall as the body text
            Spacer(
                modifier = Modifier
                    .padding(horizontal = spacing.elementMedium)
                    .height(typography.body3RegularRegular.fontSize.value.dp)
                    .width(borderWidth.borderWidthDefault)
                    .background(color.borderDefault)
            )
            // The toggle announces an expand or collapse click label chosen from hoursExpanded. It
            // reports only storeId, so the row changes only when a new uiState arrives with
            // updated expansion and rotation.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .testTag(TestTag.STORE_LIST_ITEM_HOURS_TITLE)
                    .clickable(
                        onClickLabel = if (uiState.hoursExpanded)
                            stringResource(id = R.string.collapse_click_label)
                        else
                            stringResource(id = R.string.expand_click_label)
                    ) {
                        onIntent(ToggleStoreHoursIntent(uiState.storeId))
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.hours),
                    style = typography.body3RegularRegular,
                    color = color.textDefault
                )
                // Modifier.rotate takes degrees. The chevron follows the animated value rather
                // than chevronRotation directly.
                Icon(
                    modifier = Modifier
                        .rotate(storeHoursRotation.value)
                        .size(sizing.linkIconSize),
                    painter = painterResource(
                        id = com.allelin.sdui.sdk.uicomponent.R.drawable.ic_chevron_down
                    ),
                    contentDescription = null,
                    tint = color.textDefault
                )
            }
        }
        // StoreHours is composed only while hoursExpanded is true, and it is removed from the
        // composition when collapsed.
        if (uiState.hoursExpanded) {
            StoreHours(uiState.storeHoursList)
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.elementSmall),
            color = color.borderDefault,
            thickness = borderWidth.borderWidthDefault,
        )
    }
}

@Preview(widthDp = 420, locale = "en")
@Composable
fun StoreListPreview() {
    ThemeV2 {
        StoreListItem(
            uiState = getStoreListItemUiStateMockData(),
        )
    }
}

/**
 * Builds a sample item with a random storeId, so repeated calls almost surely give distinct ids.
 * The last hours entry is null, which shows the closed label in StoreHours. The distance is a
 * Double literal converted to Float.
 */
fun getStoreListItemUiStateMockData() = StoreListItemUiState(
    storeId = Random.nextInt(),
    storeName = "Sample Market Central",
    quantity = 7,
    address = "100 Example Road Unit 1, Springfield, ON A1A 1A1",
    distance = 57.2.toFloat(),
    chevronRotation = 0f,
    storeHoursList = listOf(
        StoreListItemUiState.StoreHours(
            day = "Monday",
            hours = "7:00 AM - 9:00 PM"
        ),
        StoreListItemUiState.StoreHours(
            day = "Tuesday",
            hours = "7:00 AM - 9:00 PM"
        ),
        StoreListItemUiState.StoreHours(
            day = "Wednesday",
            hours = "7:00 AM - 9:00 PM"
        ),
        StoreListItemUiState.StoreHours(
            day = "Thursday",
            hours = "7:00 AM - 9:00 PM"
        ),
        StoreListItemUiState.StoreHours(
            day = "Friday",
            hours = "7:00 AM - Midnight"
        ),
        StoreListItemUiState.StoreHours(
            day = "Saturday",
            hours = "7:00 AM - 8:00 PM"
        ),
        StoreListItemUiState.StoreHours(
            day = "Sunday",
            hours = null
        ),

    )
  )

/**
 * Created once when the file is initialised: eight separately generated list items plus a selected
 * store generated on its own, so its id almost surely matches none of the listed items.
 */
private val inStoreInventoryUiStateMockData = InStoreInventoryUiState(
    productId = "20296770002_EA",
    requestedPermissions = false,
    storeList = listOf(
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
        getStoreListItemUiStateMockData(),
    ),
    selectedStore = getStoreListItemUiStateMockData(),
)

/**
 * Returns the same shared instance on every call, so both screen previews show identical ids and
 * data.
 */
fun getInStoreInventoryUiStateMockData(): InStoreInventoryUiState = inStoreInventoryUiStateMockData

/**
 * Opens this app's details page in system settings, using a package URI built from the context's
 * package name. RationaleDialog calls it when the dialog is in settings mode.
 */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
    )
}
