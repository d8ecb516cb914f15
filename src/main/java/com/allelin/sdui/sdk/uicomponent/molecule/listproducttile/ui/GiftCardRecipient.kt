/*
 * Renders the gift card recipient section of a product tile and the bottom-sheet form that edits
 * it. GiftCardRecipient picks between an "add" card and a summary card by uiState.isEntered. Both
 * cards open the same edit form through the optional BottomSheetHandler, and each passes a
 * ScrollState it owns so that scrolling the form can turn off sheet dragging. The form keeps its
 * own field text and error flags in remembered state and checks fields on IME Next. On Save it
 * checks them again in validateOkToSend, and only if they pass does it send UiIntent.Send with a
 * copy of uiState holding the new values and hide the sheet; nothing goes back upstream while the
 * user types.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import com.allelin.sdui.sdk.uicomponent.util.validateEmail
import com.allelin.sdui.sdk.uicomponent.util.validateText
import kotlinx.coroutines.launch

/**
 * Tappable card shown before any recipient has been entered. Tapping it opens the edit form in a
 * bottom sheet, and with no handler the tap shows nothing. The scroll state is created here rather
 * than inside the sheet so this composable can watch it and feed isBottomSheetDraggable. The
 * handler receives that MutableState itself, so changes made after the sheet opens still reach it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddRecipient(
    modifier: Modifier = Modifier,
    uiState: GiftCardUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (intent: UiIntent) -> Unit
) {
    // Design tokens are read from the theme during composition, because the click lambda below
    // cannot read them.
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val borderWidth = LdThemeV2.borderWidth

    val context = LocalContext.current
    // The scope is tied to this composable, so a coroutine launched from it is cancelled when the
    // card leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Resolved during composition because stringResource is composable and cannot be called from
    // the click handler.
    val bottomSheetTitle = stringResource(id = R.string.recipient_details)
    val isBottomSheetDraggable = remember { mutableStateOf(true) }
    val listState = rememberScrollState()
    // Read here because the semantics block below is not composable and cannot call stringResource
    // itself.
    val addARecipient = stringResource(id = R.string.add_a_recipient)

    // The sheet is draggable only while the form's scroll is not in progress. The state starts as
    // true, and the effect keeps it true on first composition, since no scroll is running then,
    // and it runs again on every change.
    LaunchedEffect(listState.isScrollInProgress) {
        isBottomSheetDraggable.value = !listState.isScrollInProgress
    }

    // Turns off minimum touch-target enforcement for this subtree, so the Card keeps the size its
    // own padding gives it instead of being padded out to the minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Card(
            onClick = {
                coroutineScope.launch {
                    // The safe call means that without a handler, as in the previews, the launched
                    // coroutine does nothing. The trailing lambda is the sheet content, so the
                    // form is composed inside the sheet with the same uiState and onIntent this
                    // card received.
                    bottomSheetHandler?.showBottomSheet(
                        context = context,
                        title = bottomSheetTitle,
                        isDraggable = isBottomSheetDraggable,
                    ) {
                        EditRecipientDetails(
                            uiState = uiState,
                            bottomSheetHandler = bottomSheetHandler,
                            listState = listState,
                            onIntent = onIntent
                        )
                    }
                }
            },
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    // Merges the row into one accessibility node, labelled with the same string
                    // the visible title shows. The icon's null description keeps the icon out of
                    // the read-out.
                    contentDescription = addARecipient
                }
                .fillMaxWidth(),
            shape = radius.productTileGcBorderRadius,
            backgroundColor = colors.backgroundDefault,
            border = BorderStroke(borderWidth.productTileGcBorderWidth, colors.borderDefault),
            elevation = elevation.elevation00dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.boxPaddingLg),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.add_a_recipient),
                    color = colors.textDefault,
                    style = typography.productTileRecipientTitle
                )
                Icon(
                    imageVector = Icons.Outlined.Add,
                    contentDescription = null,
                    tint = colors.iconDefault,
                    modifier = Modifier.size(sizing.iconsizem)
                )
            }
        }
    }
}

/**
 * The preview passes no bottom sheet handler, so tapping the card in the preview opens nothing.
 */
@Preview(showBackground = true)
@Composable
fun AddRecipientPreview() {
    // Wrapped in ThemeV2 so that the LdThemeV2 tokens read inside the card resolve.
    ThemeV2 {
        AddRecipient(
            uiState = giftCardRecipientMockData,
            onIntent = {},
        )
    }
}

/**
 * Summary card shown once uiState.isEntered is true. It shows the "To" line from
 * uiState.toRecipient and the message, and its Edit action opens the same edit form as
 * AddRecipient with the same draggable-state wiring. Its own ScrollState goes into the sheet, so
 * scroll position is not shared with the add card's.
 */
@Composable
fun RecipientDetails(
    modifier: Modifier = Modifier,
    uiState: GiftCardUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (intent: UiIntent) -> Unit
) {
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val borderWidth = LdThemeV2.borderWidth
    // The context is resolved from composition here because the sheet handler needs it inside the
    // click lambda.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val bottomSheetTitle = stringResource(id = R.string.recipient_details)
    val isBottomSheetDraggable = remember { mutableStateOf(true) }
    val listState = rememberScrollState()

    // Keyed on the scroll flag, so the effect restarts and rewrites the draggable state each time
    // scrolling in the sheet's form starts or stops.
    LaunchedEffect(listState.isScrollInProgress) {
        isBottomSheetDraggable.value = !listState.isScrollInProgress
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = radius.productTileGcBorderRadius,
        backgroundColor = colors.backgroundDefault,
        border = BorderStroke(borderWidth.productTileGcBorderWidth, colors.borderDefault),
        elevation = elevation.elevation00dp
    ) {
        // Lays out a title row with Edit, then the "To" block and then the "Message" block, spaced
        // by their top padding.
        Column(modifier = Modifier.fillMaxWidth().padding(spacing.boxPaddingLg)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = R.string.recipient_details),
                    modifier = Modifier.testTag(TestTag.GIFT_CARD_DETAILS_TITLE)
                        .padding(end = spacing.elementSmall),
                    color = colors.textDefault,
                    style = typography.productTileRecipientTitle
                )
                // LdText with isClickable and a trailing edit icon serves as the Edit action. Its
                // onClick opens the sheet the same way the add card does.
                LdText(
                    modifier = Modifier.testTag(TestTag.GIFT_CARD_DETAILS_EDIT),
                    uiState = LdTextUiState(
                        text = stringResource(id = R.string.edit),
                        style = typography.productTileRecipientTitle,
                        color = colors.textDefault,
                        trailingIcon = Icons.Outlined.Edit,
                        trailingIconTint = colors.iconDefault,
                        trailingIconSize = sizing.iconsizem,
                        isClickable = true
                    ),
                    onClick = {
                        coroutineScope.launch {
                            bottomSheetHandler?.showBottomSheet(
                                context = context,
                                title = bottomSheetTitle,
                                isDraggable = isBottomSheetDraggable,
                            ) {
                                EditRecipientDetails(
                                    uiState = uiState,
                                    bottomSheetHandler = bottomSheetHandler,
                                    listState = listState,
                                    onIntent = onIntent
                                )
                            }
                        }
                    }
                )
            }

            Column {
                Text(
                    text = stringResource(id = R.string.to) + ":",
                    modifier = Modifier.testTag(TestTag.GIFT_CARD_DETAILS_TO).padding(top = spacing.elementLarge),
                    color = colors.textDefault,
                    style = typography.productTileRecipientTitle,
                )

                // toRecipient is read from uiState, not built here. The edit form never writes it
                // directly; it writes only toName, toEmail, from and message.
                Text(
                    text = uiState.toRecipient,
                    modifier = Modifier
                        .testTag(TestTag.GIFT_CARD_DETAILS_TO_DETAILS)
                        .padding(top = spacing.elementSmall),
                    color = colors.textDefault,
                    style = typography.productTileRecipientBody
                )
            }

            Column {
                Text(
                    text = stringResource(id = R.string.message) + ":",
                    modifier = Modifier.testTag(TestTag.GIFT_CARD_DETAILS_MESSAGE).padding(top = spacing.elementMedium),
                    color = colors.textDefault,
                    style = typography.productTileRecipientTitle,
                )

                // The "Message:" label always shows, but the text under it only when message is
                // non-null. Saving through the form always sets message to a non-null string, so
                // after a save this Text is composed even if the message field was left untouched.
                uiState.message?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .testTag(TestTag.GIFT_CARD_DETAILS_MESSAGE_DETAILS)
                            .padding(top = spacing.elementSmall),
                        color = colors.textDefault,
                        style = typography.productTileRecipientBody
                    )
                }
            }
        }
    }
}

/**
 * Preview with no handler, so the Edit action opens nothing.
 */
@Preview(showBackground = true)
@Composable
fun RecipientDetailsPreview() {
    ThemeV2 {
        RecipientDetails(
            uiState = giftCardRecipientMockData,
            onIntent = {},
        )
    }
}

/**
 * Bottom-sheet form for the recipient name, the email with its confirmation, the sender name and
 * an optional message. Field text and error flags are remembered locally, seeded once from
 * uiState, and nothing goes upstream until Save passes validateOkToSend. listState comes from the
 * caller, which watches its isScrollInProgress to decide whether the sheet may be dragged.
 */
@Composable
fun EditRecipientDetails(
    modifier: Modifier = Modifier,
    uiState: GiftCardUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    listState: ScrollState,
    onIntent: (intent: UiIntent) -> Unit
) {
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val context = LocalContext.current
    // Seeded only on first composition, because remember keeps the typed text even if uiState
    // changes while the form is shown. A null field starts as an empty string.
    var toNameText by remember { mutableStateOf(uiState.toName ?: "") }
    val isErrorToNameText = remember { mutableStateOf(false) }
    var emailText by remember { mutableStateOf(uiState.toEmail ?: "") }
    val isErrorEmailText = remember { mutableStateOf(false) }
    // The confirmation also starts with the saved email, so reopening the form for an entered
    // recipient passes the match check without retyping.
    var confirmRecipientEmailText by remember { mutableStateOf(uiState.toEmail ?: "") }
    val isErrorConfirmEmailText = remember { mutableStateOf(false) }
    var fromText by remember { mutableStateOf(uiState.from ?: "") }
    val isErrorFromText = remember { mutableStateOf(false) }
    var messageText by remember { mutableStateOf(uiState.message ?: "") }

    // One requester per field, linked by the IME Next actions in the order name, email,
    // confirmation, sender, message.
    val focusRequesterToName = remember { FocusRequester() }
    val focusRequesterEmail = remember { FocusRequester() }
    val focusRequesterConfirmEmail = remember { FocusRequester() }
    val focusRequesterFrom = remember { FocusRequester() }
    val focusRequesterMessage = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The outer column holds the scrolling form above a fixed Save bar. imePadding on the
    // scrolling part keeps the fields above the keyboard.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = modifier
                .imePadding()
                .verticalScroll(listState)
                .padding(horizontal = spacing.elementLarge)
                .padding(top = spacing.elementLarge)
        ) {
            Row(modifier = modifier.fillMaxWidth()) {
                uiState.image?.let {
                    LoadAndRenderImage(
                        image = it,
                        modifier = Modifier.size(sizing.offerTileMiniImageSize),
                        forAccessibilityOnly = true,
                        isDecorative = true,
                    )
                }

                // The product details are read out as one combined description
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            // The helper builds one description from context and uiState, so the
                            // brand, description and product id texts below are not read out
                            // separately.
                            contentDescription = LdAccessibilityHelper.getGiftCardA11y(context, uiState)
                        }
                        .clearAndSetSemantics { }
                        .weight(1f)
                        .padding(start = spacing.elementLarge),
                    verticalArrangement = Arrangement.spacedBy(spacing.elementSmall)
                ) {
                    // Brand and description are left out when null. When present, each is clipped
                    // to one line with an ellipsis.
                    uiState.brand?.let {
                        Text(
                            it,
                            modifier = Modifier,
                            color = colors.textDefault,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.productTileRecipientTitle
                        )
                    }

                    uiState.description?.let {
                        Text(
                            it,
                            modifier = Modifier,
                            color = colors.textDefault,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.productTileRecipientBody
                        )
                    }

                    // The product id is always shown, prefixed with "#", so productId 123 renders
                    // as #123.
                    Text(
                        "#${uiState.productId}",
                        modifier = Modifier,
                        color = colors.textDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.productTileRecipientBody
                    )
                }
            }

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = spacing.elementLarge),
                verticalArrangement = Arrangement.spacedBy(spacing.elementLarge)
            ) {
                Text(
                    text = stringResource(id = R.string.to),
                    modifier = Modifier,
                    color = colors.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.productTileRecipientTitle,
                )

                Column {
                    // Typing only updates the text, and the error flag changes just on Next or
                    // Save, so a shown error stays until one of those runs again. Next passes the
                    // name and its error state to validateText, then moves focus to the email
                    // field.
                    TextField(
                        value = toNameText,
                        onValueChange = {
                            toNameText = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequesterToName),
                        label = {
                            Text(
                                text = stringResource(id = R.string.name),
                                color = colors.textDefault,
                                style = typography.body5RegularRegular
                            )
                        },
                        isError = isErrorToNameText.value,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                validateText(toNameText, isErrorToNameText)
                                focusRequesterEmail.requestFocus()
                            }
                        ),
                        singleLine = true,
                        colors = getEditTextColors()
                    )
                    // Shown only while the flag is set. It is made focusable so keyboard and
                    // accessibility focus can land on the message.
                    if (isErrorToNameText.value) {
                        Text(
                            text = "Please enter a valid name",
                            modifier = Modifier
                                .padding(top = spacing.elementSmall)
                                .focusable(enabled = true),
                            color = colors.textError,
                            style = typography.body4RegularRegular
                        )
                    }
                }

                Column {
                    // Next passes the typed address and its error flag to validateEmail, then
                    // moves focus to the confirmation field.
                    TextField(
                        value = emailText,
                        onValueChange = {
                            emailText = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequesterEmail),
                        label = {
                            Text(
                                text = stringResource(id = R.string.recipient_e_mail),
                                color = colors.textDefault,
                                style = typography.body5RegularRegular
                            )
                        },
                        isError = isErrorEmailText.value,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                validateEmail(emailText, isErrorEmailText)
                                focusRequesterConfirmEmail.requestFocus()
                            }
                        ),
                        singleLine = true,
                        colors = getEditTextColors()
                    )
                    // Follows the same display rule as the name error, driven by the email flag.
                    if (isErrorEmailText.value) {
                        Text(
                            text = "Please enter a valid email",
                            modifier = Modifier
                                .padding(top = spacing.elementSmall)
                                .focusable(enabled = true),
                            color = colors.textError,
                            style = typography.body4RegularRegular
                        )
                    }
                }

                Column {
                    TextField(
                        value = confirmRecipientEmailText,
                        onValueChange = {
                            confirmRecipientEmailText = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequesterConfirmEmail),
                        label = {
                            Text(
                                text = stringResource(id = R.string.confirm_recipient_e_mail),
                                color = colors.textDefault,
                                style = typography.body5RegularRegular
                            )
                        },
                        isError = isErrorConfirmEmailText.value,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                isErrorConfirmEmailText.value = emailText != confirmRecipientEmailText || !confirmRecipientEmailText.isNotNullOrBlank()
                                focusRequesterFrom.requestFocus()
                            }
                        ),
                        singleLine = true,
                        colors = getEditTextColors()
                    )
                    // One message covers both the mismatch case and a confirmation that fails
                    // isNotNullOrBlank.
                    if (isErrorConfirmEmailText.value) {
                        Text(
                            text = "Email addresses do not match",
                            modifier = Modifier
                                .padding(top = spacing.elementSmall)
                                .focusable(enabled = true),
                            color = colors.textError,
                            style = typography.body4RegularRegular
                        )
                    }
                }

                Text(
                    text = stringResource(id = R.string.from),
                    modifier = Modifier,
                    color = colors.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.productTileRecipientTitle,
                )

                Column {
                    // The sender name uses the same validateText check as the recipient name, then
                    // hands focus to the message field.
                    TextField(
                        value = fromText,
                        onValueChange = {
                            fromText = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequesterFrom),
                        label = {
                            Text(
                                text = stringResource(id = R.string.name),
                                color = colors.textDefault,
                                style = typography.body5RegularRegular
                            )
                        },
                        isError = isErrorFromText.value,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                validateText(fromText, isErrorFromText)
                                focusRequesterMessage.requestFocus()
                            }
                        ),
                        singleLine = true,
                        colors = getEditTextColors()
                    )
                    if (isErrorFromText.value) {
                        Text(
                            text = "Please enter a valid name",
                            modifier = Modifier
                                .padding(top = spacing.elementSmall)
                                .focusable(enabled = true),
                            color = colors.textError,
                            style = typography.body4RegularRegular,
                        )
                    }
                }

                Column(modifier = Modifier.padding(bottom = spacing.contentMedium)) {
                    Column(horizontalAlignment = Alignment.End) {
                        // The message field is multi-line, at least six lines tall, and has no
                        // error check. Done hides the software keyboard and calls freeFocus on the
                        // message requester instead of moving on.
                        TextField(
                            value = messageText,
                            onValueChange = {
                                // The message is limited to 180 characters
                                if (it.length <= 180) {
                                    // An edit that would go past 180 characters is dropped whole,
                                    // not cut. With 170 characters typed, pasting 20 more leaves
                                    // the text at 170.
                                    messageText = it
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester = focusRequesterMessage),
                            label = {
                                Text(
                                    text = stringResource(id = R.string.message_optional),
                                    color = colors.textDefault,
                                    style = typography.body5RegularRegular
                                )
                            },
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                    focusRequesterMessage.freeFocus()
                                }
                            ),
                            singleLine = false,
                            minLines = 6,
                            colors = getEditTextColors()
                        )

                        // The visible count and its spoken description use separate resources
                        // filled with the same two numbers: the current length and 180.
                        Text(
                            text = stringResource(
                                id = R.string.message_character_count,
                                messageText.length,
                                180
                            ),
                            modifier = Modifier
                                .semantics {
                                    contentDescription = context.getString(R.string.max_characters_a11y, messageText.length, 180)
                                }
                                .padding(top = spacing.spacingSp01),
                            color = if (messageText.length == 180) {
                                // Because input stops at 180, equality marks the full state. At
                                // 179 characters the count stays in the default colour.
                                colors.textError
                            } else {
                                colors.textDefault
                            },
                            textAlign = TextAlign.End,
                            style = typography.productTilePackageSize
                        )
                    }
                }
            }
        }

        // A raised card outside the scrolling column, so Save stays visible below the form.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = radius.borderRadiusBr00,
            backgroundColor = colors.backgroundDefault,
            border = null,
            elevation = elevation.elevation08dp
        ) {
            // Save runs validateOkToSend, which refreshes every error flag before the button
            // decides anything.
            LdButton(
                modifier = Modifier.padding(spacing.elementLarge).fillMaxWidth(),
                state = LdButtonUiState(
                    stringResource(id = R.string.save),
                    variant = LdButtonUiState.ButtonVariant.PRIMARY
                ),
                onClick = {
                    if (validateOkToSend(
                            toNameText,
                            isErrorToNameText,
                            emailText,
                            isErrorEmailText,
                            confirmRecipientEmailText,
                            isErrorConfirmEmailText,
                            fromText,
                            isErrorFromText)) {
                        // Only the four edited fields are replaced in the copy. The confirmation
                        // text is used just for checking and is not sent.
                        onIntent(
                            UiIntent.Send(
                                uiState.copy(
                                    toName = toNameText,
                                    toEmail = emailText,
                                    from = fromText,
                                    message = messageText
                                )
                            )
                        )
                        // The sheet closes only after a send. When validation fails it stays open
                        // with the error messages showing.
                        bottomSheetHandler?.hideBottomSheet()
                    }
                })
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EditRecipientDetailsPreview() {
    ThemeV2 {
        // Supplies its own scroll state because the form requires one as an argument.
        EditRecipientDetails(
            uiState = giftCardRecipientMockData,
            onIntent = {},
            listState = rememberScrollState()
        )
    }
}

/**
 * When isEntered is false the add card shows, and when it is true the summary card shows; both
 * receive the same four arguments.
 */
@Composable
fun GiftCardRecipient(
    modifier: Modifier = Modifier,
    uiState: GiftCardUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (intent: UiIntent) -> Unit
) {
    if (!uiState.isEntered) {
        AddRecipient(modifier, uiState, bottomSheetHandler, onIntent)
    } else  {
        RecipientDetails(modifier, uiState, bottomSheetHandler, onIntent)
    }
}

/**
 * Must be called from composition because it reads theme colours. Focused and unfocused states
 * share their indicator and label colours, so only the error state changes how a field looks.
 */
@Composable
fun getEditTextColors(): TextFieldColors {
    val colors = LdThemeV2.color

    return TextFieldDefaults.textFieldColors(
        textColor = colors.textDefault,
        disabledTextColor = colors.textDeemphasized,
        focusedIndicatorColor = colors.borderDefault,
        unfocusedIndicatorColor = colors.borderDefault,
        focusedLabelColor = colors.textOnInteractive,
        unfocusedLabelColor = colors.textOnInteractive,
        trailingIconColor = colors.textOnInteractive,
        errorLabelColor = colors.textError,
        errorCursorColor = colors.textError,
        errorTrailingIconColor = colors.iconError,
        errorIndicatorColor = colors.borderError
    )
}

/**
 * Runs all four checks before reading any flag, so one Save press marks every invalid field at
 * once instead of stopping at the first. The confirmation rule is the same expression as the
 * confirmation field's Next handler. Returns false if any flag is set after the checks, and true
 * otherwise.
 */
fun validateOkToSend(
    toNameText: String,
    isErrorToNameText: MutableState<Boolean>,
    emailText: String,
    isErrorEmailText: MutableState<Boolean>,
    confirmRecipientEmailText: String,
    isErrorConfirmEmailText: MutableState<Boolean>,
    fromText: String,
    isErrorFromText: MutableState<Boolean>
): Boolean {
    validateText(toNameText, isErrorToNameText)
    validateEmail(emailText, isErrorEmailText)
    isErrorConfirmEmailText.value = emailText != confirmRecipientEmailText || !confirmRecipientEmailText.isNotNullOrBlank()
    validateText(fromText, isErrorFromText)
    // Reads the flags in field order and returns on the first set one. Since every check has
    // already run, the order changes only which flag ends the loop, not the result.
    for (isError in listOf(isErrorToNameText, isErrorEmailText, isErrorConfirmEmailText, isErrorFromText)) {
        if (isError.value) {
            return false
        }
    }
    return true
}

/**
 * Sample state shared by the three previews above.
 */
val giftCardRecipientMockData = GiftCardUiState(
    productId = "123",
    image = "https://assets.shop.example/bb-prod-product-image/057800274568/enfr/01/front/800/white.jpg",
    brand = "Example Pharmacy",
    description = "Digital Gift Card (Amount: $25)",
    toName = "Alexandra",
    toEmail = "alex@mail.example",
    from = "Me!",
    message = "Happy Birthday Alex! Enjoy this Example Pharmacy gift card.",
)
