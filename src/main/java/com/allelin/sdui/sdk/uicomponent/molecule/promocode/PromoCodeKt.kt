/*
 * Builds a promo-code entry. PromoCode shows a clickable "add" text that opens a bottom sheet
 * through BottomSheetHandler, and the sheet's content is PromoCodeContent. PromoCodeContent keeps
 * the typed code and a local error flag in remembered state. An effect tied to the keyboard state
 * sends the code to onValidatePromoCode; the caller reports a failure by passing isTextBoxError as
 * true, which is latched locally and acknowledged through onErrorReset. The add button closes the
 * sheet and hands the code to onAddPromoCode only while no local error is shown, and with
 * accessibility enabled, delayed focus requests move focus to the button or to the error text.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.promocode

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.getKeyboardState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

import java.util.Locale

import kotlinx.coroutines.delay

/**
 * Entry point. The modifier argument is applied to the LdText, not to the outer Column. A null
 * bottomSheetHandler makes the click do nothing. The three callbacks are only passed on to the
 * sheet content.
 */
@Composable
fun PromoCode(
    modifier: Modifier = Modifier,
    bottomSheetHandler: BottomSheetHandler? = BottomSheetHandler(),
    isTextBoxError: Boolean = false,
    errorText: String? = null,
    onErrorReset: () -> Unit,
    onValidatePromoCode: (String) -> Unit,
    onAddPromoCode: (String) -> Unit,
) {
    val context = LocalContext.current
    val bottomSheetTitle = stringResource(R.string.add_a_promo_code)
    // These delegated states are read through State.value, so the sheet lambda, built once at
    // click time, sees later values of isTextBoxError and errorText. Plain captured parameters
    // would freeze the values from the composition in which the click happened.
    val currentIsTextBoxError by rememberUpdatedState(isTextBoxError)
    val currentErrorText by rememberUpdatedState(errorText)
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        LdText(
            modifier = with(TestTag) { modifier.testTag(TestTag.PROMO_CODE_ADD_TEXT) }.fillMaxWidth(),
            state = LdTextUiState(
                text = stringResource(R.string.add_a_promo_code),
                typography = LdThemeV2.typography.linkLink03,
                iconRes = R.drawable.ic_helios_add,
                iconSize = LdThemeV2.sizing.linkIconSize,
                iconTint = LdThemeV2.color.textDefault,
                textColor = LdThemeV2.color.interactiveDefault,
                isClickable = true,
                horizontalSpaceBetween = LdThemeV2.spacing.contentMedium
            )
        ) {
            // The sheet content reads the latest error flag and message while it is shown.
            bottomSheetHandler?.showBottomSheet(
                context,
                -1f,
                true,
                mutableStateOf(true),
                bottomSheetTitle
            ) {
                // Each callback is wrapped in a new lambda that calls the caller's function with
                // the same argument.
                PromoCodeContent(
                    bottomSheetHandler = bottomSheetHandler,
                    isTextBoxError = currentIsTextBoxError,
                    errorText = currentErrorText,
                    onErrorReset = { onErrorReset() },
                    onValidatePromoCode = { promoCode -> onValidatePromoCode(promoCode) },
                    onAddPromoCode = { promoCode -> onAddPromoCode(promoCode) }
                )
            }
        }
    }
}

/**
 * Sheet body. promoCodeString and textBoxErrorState are its only local state, and three effects
 * drive validation, error latching and accessibility focus. The add button reads the same two
 * states to decide whether it may close the sheet.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
fun PromoCodeContent(
    bottomSheetHandler: BottomSheetHandler?,
    isTextBoxError: Boolean = false,
    errorText: String? = null,
    onErrorReset: () -> Unit,
    onValidatePromoCode: (String) -> Unit,
    onAddPromoCode: (String) -> Unit,
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val context = LocalContext.current
    val keyBoardState = getKeyboardState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts empty whenever this content enters composition, so reopening the sheet shows a blank
    // field.
    var promoCodeString by remember {
        mutableStateOf(TextFieldValue(text = ""))
    }
    // The initial value comes from isTextBoxError only on the first composition. Later changes to
    // the parameter reach this state through the isTextBoxError effect below.
    var textBoxErrorState by remember {
        mutableStateOf(isTextBoxError)
    }

    // Attached to the add button and the error text so the effects can move focus to them.
    val addButtonFocusRequester = remember { FocusRequester() }
    val errorFocusRequester = remember { FocusRequester() }

    // Restarts on every change of the keyboard boolean. A change to true clears the local error. A
    // change to false with a code such as "SAVE10" calls onValidatePromoCode("SAVE10").
    LaunchedEffect(key1 = keyBoardState.value) {
        if (keyBoardState.value) {
            textBoxErrorState = false
        }
        if (!keyBoardState.value && promoCodeString.text.isNotNullOrBlank()) {
            onValidatePromoCode(promoCodeString.text)

            // This reads the local flag as it stands right after the callback returns. If it is
            // still false and accessibility is enabled, the effect waits 900 ms and then focuses
            // the add button.
            if (!textBoxErrorState && LdAccessibilityHelper.isAccessibilityEnabled(context)) {
                delay(900)
                addButtonFocusRequester.requestFocus()
            }
        }
    }

    // Also runs on first composition. A true external flag is copied into local state and then
    // onErrorReset is called, so the parent can clear its flag while the local error stays
    // visible. It stays until the keyboard reopens or the clear button is pressed.
    LaunchedEffect(key1 = isTextBoxError) {
        if (isTextBoxError) {
            textBoxErrorState = true
            onErrorReset()
        }
    }

    // When the flag turns true and accessibility is enabled, the effect waits 1500 ms and then
    // focuses the error text. The errorText checked here is the value from the composition that
    // started the effect. The target node exists only while the flag is true and errorText is
    // non-null.
    LaunchedEffect(key1 = textBoxErrorState) {
        if (textBoxErrorState) {
            if (LdAccessibilityHelper.isAccessibilityEnabled(context)) {
                delay(1500)
                if (errorText.isNotNullOrBlank()) {
                    errorFocusRequester.requestFocus()
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom
    ) {

        Column(modifier = Modifier.padding(spacing.contentMedium)) {
            // onValueChange uppercases with Locale.ROOT so the result does not depend on the
            // device language, and it always puts the caret at the end. For example, typing
            // "save10" stores "SAVE10" with selection (6, 6). An edit in the middle of the text
            // also moves the caret to the end.
            OutlinedTextField(
                modifier = with(TestTag) { Modifier.testTag(TestTag.PROMO_CODE_EDIT_TEXT) }.fillMaxWidth(),
                value = promoCodeString,
                onValueChange = { text ->
                    val selectionOffset = text.text.length
                    val props = text.copy(
                        text = text.text.uppercase(Locale.ROOT),
                        selection = TextRange(selectionOffset, selectionOffset)
                    )
                    promoCodeString = props
                },
                shape = radius.formBorderRadius,
                textStyle = typography.formInputText,
                singleLine = true,
                isError = textBoxErrorState,
                label = {
                    Text(
                        stringResource(R.string.promo_code),
                        color = color.textDefault,
                        style = typography.body4RegularRegular
                    )
                },
                trailingIcon = {
                    if (promoCodeString.text.isNotEmpty()) {
                        // Shown only while the field holds text. Pressing it empties the field and
                        // clears the local error in the same step.
                        IconButton(
                            modifier = with(TestTag) { Modifier.testTag(TestTag.PROMO_CODE_CLEAR_BUTTON) },
                            onClick = {
                                textBoxErrorState = false
                                promoCodeString = promoCodeString.copy(text = "", selection = TextRange(0, 0))
                            }
                        ) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = color.textDefault,
                    disabledTextColor = color.textDeemphasized,
                    focusedBorderColor = color.borderDefault,
                    unfocusedBorderColor = color.borderDefault,
                    focusedLabelColor = color.textOnInteractive,
                    unfocusedLabelColor = color.textOnInteractive,
                    trailingIconColor = color.textOnInteractive,
                    errorLabelColor = color.textError,
                    errorCursorColor = color.textError,
                    errorTrailingIconColor = color.iconError,
                    errorBorderColor = color.borderError
                ),
            )
            // Needs both the local flag and a non-null message. focusable() lets
            // errorFocusRequester move focus onto this text.
            if (textBoxErrorState && errorText != null) {
                Text(
                    modifier = with(TestTag) { Modifier.testTag(TestTag.PROMO_CODE_ERROR_TEXT) }
                        .padding(top = spacing.elementSmall)
                        .focusRequester(errorFocusRequester)
                        .focusable(),
                    text = errorText,
                    color = color.textError,
                    style = typography.body4RegularRegular
                )
            }
        }

        // Holds the add button at the bottom of the sheet, with animateContentSize smoothing size
        // changes.
        Surface(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(top = spacing.contentExtraLarge),
            shape = radius.borderRadiusBr00,
            color = color.backgroundDefault,
            elevation = elevation.elevation08dp,
        ) {
            // Enabled only while the text passes isNotNullOrBlank. It is not disabled by an error;
            // the click handler below guards that case.
            LdButton(
                modifier = with(TestTag) { Modifier.testTag(TestTag.PROMO_CODE_ADD_BUTTON) }
                    .fillMaxWidth()
                    .padding(spacing.elementLarge)
                    .focusRequester(addButtonFocusRequester)
                    .focusable(),
                state = LdButtonUiState(
                    label = stringResource(R.string.add_promo_code),
                    isLoading = false,
                    iconLeftRes = R.drawable.ic_helios_add,
                    variant = LdButtonUiState.ButtonVariant.PRIMARY,
                    enabled = promoCodeString.text.isNotNullOrBlank()
                )
            ) {
                // The click is ignored while an error is latched. Otherwise the sheet is closed
                // first, and then onAddPromoCode receives the uppercased text.
                if (!textBoxErrorState && promoCodeString.text.isNotNullOrBlank()) {
                    bottomSheetHandler?.closeBottomSheet()
                    onAddPromoCode(promoCodeString.text)
                }
            }
        }
    }
}

/**
 * Renders the entry text with a default BottomSheetHandler and no-op callbacks.
 */
@Composable
@Preview
fun PromoCodePreview() {
    ThemeV2 {
        PromoCode(
            onErrorReset = {},
            onValidatePromoCode = {},
            onAddPromoCode = {}
        )
    }
}

/**
 * Renders the sheet content with an empty field and no error.
 */
@Composable
@Preview
fun PromoCodeContentPreview() {
    ThemeV2 {
        PromoCodeContent(
            bottomSheetHandler = BottomSheetHandler(),
            onErrorReset = {},
            onValidatePromoCode = {},
            onAddPromoCode = {}
        )
    }
}

/**
 * isTextBoxError true is latched on the first composition, so the error border and the "errorText"
 * message are shown at once.
 */
@Composable
@Preview
fun PromoCodeContentErrorPreview() {
    ThemeV2 {
        PromoCodeContent(
            bottomSheetHandler = BottomSheetHandler(),
            isTextBoxError = true,
            errorText = "errorText",
            onErrorReset = {},
            onValidatePromoCode = {},
            onAddPromoCode = {}
        )
    }
}
