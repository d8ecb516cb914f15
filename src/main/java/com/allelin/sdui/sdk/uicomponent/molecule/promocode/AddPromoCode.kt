/*
 * Shows an "add a promo code" link that opens a bottom sheet holding a promo-code entry form, plus
 * three previews. AddPromoCode passes the caller's isTextBoxError and errorText states and both
 * callbacks unchanged into PromoCodeContent, so the caller and the form share one error state.
 * PromoCodeContent keeps the typed code in local state and uppercases it. It calls
 * onValidatePromoCode when keyboardState turns false and calls onAddPromoCode from the add button.
 * When accessibility is enabled, two delayed effects move focus to the add button after a passing
 * validation, or to the error text after a failing one.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.promocode

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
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
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.getKeyboardState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Draws the link row and, on click, opens the promo-code form in a sheet through
 * bottomSheetHandler; with a null handler the click does nothing. The error states given here are
 * the same objects the form reads and writes, so a caller clears or sets the error by writing
 * them.
 */
@Composable
fun AddPromoCode(
    modifier: Modifier = Modifier,
    bottomSheetHandler: BottomSheetHandler? = BottomSheetHandler(),
    isTextBoxError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    onValidatePromoCode: (String) -> Unit,
    onAddPromoCode: (String) -> Unit,
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val context = LocalContext.current
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the non-composable onClick lambda below.
    val bottomSheetTitle = stringResource(R.string.add_a_promo_code)
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier is applied to this text, not to the surrounding Column, which
            // always fills the width on its own.
            LdText(
                modifier = modifier.testTag(TestTag.PROMO_CODE_ADD_TEXT).fillMaxWidth(1f),
                uiState =
                    LdTextUiState(
                        htmlText = stringResource(R.string.add_a_promo_code),
                        textStyle = typography.linkLink03,
                        textColor = color.textDefault,
                        iconResId = R.drawable.ic_helios_add,
                        iconTint = color.interactiveDefault,
                        iconSize = sizing.linkIconSize,
                        iconFirst = true,
                        padding = spacing.elementMedium,
                    ),
                onClick = {
                    bottomSheetHandler?.let {
                        // A new state is built on every click so each opening starts with the
                        // sheet shown; it is created inside a click handler, outside composition,
                        // so it is not remembered.
                        val bottomSheetExpanded = mutableStateOf(true)
                        it.showBottomSheet(
                            context = context,
                            heightPercentage = -1f,
                            fullExpand = true,
                            showSheet = bottomSheetExpanded,
                            titleText = bottomSheetTitle,
                        ) {
                            // Both callbacks are wrapped in lambdas that forward the code
                            // unchanged to the caller's handlers.
                            PromoCodeContent(
                                bottomSheetHandler = it,
                                isTextBoxError = isTextBoxError,
                                errorText = errorText,
                                onValidatePromoCode = { promoCode -> onValidatePromoCode(promoCode) },
                                onAddPromoCode = { promoCode -> onAddPromoCode(promoCode) },
                            )
                        }
                    }
                },
            )
            }
    }

/**
 * Entry form shown inside the sheet. Typed text stays local, while error display is driven
 * entirely by the shared isTextBoxError and errorText states, which the validation callback is
 * expected to update.
 */
@Composable
fun PromoCodeContent(
    bottomSheetHandler: BottomSheetHandler?,
    isTextBoxError: MutableState<Boolean> = mutableStateOf(false),
    errorText: MutableState<String> = mutableStateOf(""),
    onValidatePromoCode: (String) -> Unit,
    onAddPromoCode: (String) -> Unit,
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val context = LocalContext.current
    val keyboardState = getKeyboardState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered only for the life of this composition, so the field starts empty again whenever
    // the content re-enters composition, for example on a new sheet opening.
    val promoCodeString = remember { mutableStateOf(TextFieldValue("")) }
    
    val errorFocusRequester = remember { FocusRequester() }
    // Attached to the add button, which is always composed, so the delayed request after a passing
    // validation always has a target.
    val addButtonFocusRequester = remember { FocusRequester() }
    
    // Clears the error while typing; validates the code once the keyboard closes.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value) {
            isTextBoxError.value = false
            errorText.value = ""
        }
        if (!keyboardState.value) {
            // A blank field skips validation entirely, so closing the keyboard on an empty field
            // leaves the error state untouched.
            if (promoCodeString.value.text.isNotNullOrBlank()) {
                onValidatePromoCode(promoCodeString.value.text)
                // Read right after the callback returns, so only an error written synchronously
                // inside onValidatePromoCode stops the focus move to the add button.
                if (!isTextBoxError.value) {
                    if (LdAccessibilityHelper.isAccessibilityEnabled(context)) {
                        // If keyboardState changes during this 900 ms wait, LaunchedEffect cancels
                        // the coroutine and the focus request never runs.
                        delay(900)
                        addButtonFocusRequester.requestFocus()
                    }
                }
            }
        }
    }
    
    // Moves accessibility focus to the error message when an error is shown.
    LaunchedEffect(isTextBoxError.value) {
        // Keyed on the flag's value, so clearing the error during the 1500 ms delay cancels this
        // coroutine before focus moves.
        if (isTextBoxError.value) {
            if (LdAccessibilityHelper.isAccessibilityEnabled(context)) {
                delay(1500)
                if (errorText.value.isNotNullOrBlank()) {
                    errorFocusRequester.requestFocus()
                }
            }
        }
    }
    
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(spacing.contentMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every edit is uppercased with Locale.ROOT, and the cursor is forced to the end. For
            // example, typing "save10" stores "SAVE10" with the selection at 6, and an insertion
            // in the middle still leaves the cursor at the end.
            OutlinedTextField(
                value = promoCodeString.value,
                onValueChange = {
                    val end = it.text.length
                    promoCodeString.value = it.copy(
                        text = it.text.uppercase(Locale.ROOT), 
                        selection = androidx.compose.ui.text.TextRange(end, end)
                    )
                },
                modifier =
                    Modifier
                            .testTag(TestTag.PROMO_CODE_EDIT_TEXT)
                            .fillMaxWidth(1f),
                        label = {
                            Text(
                                text = stringResource(R.string.promo_code),
                                color = color.textDefault,
                                style = typography.body4RegularRegular,
                            )
                        },
                        trailingIcon = {
                            if (promoCodeString.value.text.isNotEmpty()) {
                                // Shown only while text is non-empty. It clears the text and both
                                // error states but does not call onValidatePromoCode.
                                IconButton(
                                    modifier = Modifier.testTag(TestTag.PROMO_CODE_CLEAR_BUTTON),
                                    onClick = {
                                        isTextBoxError.value = false
                                        errorText.value = ""
                                        val end = 0
                                        promoCodeString.value = promoCodeString.value.copy(
                                            text = "",
                                            selection = androidx.compose.ui.text.TextRange(end, end)
                                        )
                                    },
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Clear,
                                        contentDescription = null,
                                    )
                                }
                            }
                        },
                        singleLine = true,
                        isError = isTextBoxError.value,
                shape = radius.formBorderRadius,
                textStyle = typography.formInputText,
                colors =
                    TextFieldDefaults.outlinedTextFieldColors(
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
                        errorBorderColor = color.borderError,
                    ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions =
                            KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                },
                            ),
                    )

            // A set flag with a blank message shows only the error border and colours, with no
            // message text.
            if (isTextBoxError.value && errorText.value.isNotNullOrBlank()) {
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTag.PROMO_CODE_ERROR_TEXT)
                            .padding(top = spacing.elementSmall)
                            .focusRequester(errorFocusRequester)
                            .focusable(),
                    text = errorText.value,
                    color = color.textError,
                    style = typography.body4RegularRegular,
                )
            }
        }
        // animateContentSize lets the card's height change animate instead of jumping.
        Card(
            modifier =
                Modifier
                    .animateContentSize()
                    .fillMaxWidth(1f)
                    .padding(top = spacing.contentExtraLarge),
            backgroundColor = color.backgroundDefault,
            shape = radius.borderRadiusBr00,
            elevation = elevation.elevation08dp,
        ) {
            // Enabled only while the code is non-blank, so an empty field cannot reach the click
            // handler through a normal tap.
            LdButton(
                modifier =
                    Modifier
                        .testTag(TestTag.PROMO_CODE_ADD_BUTTON)
                        .fillMaxWidth(1f)
                    .padding(spacing.elementLarge)
                    .focusRequester(addButtonFocusRequester)
                    .focusable(),
                uiState =
                    LdButtonUiState(
                        buttonText = stringResource(R.string.add_promo_code),
                        isLoading = false,
                        buttonVariant = LdButtonUiState.ButtonVariant.PRIMARY,
                        leadingIcon = R.drawable.ic_helios_add,
                        enabled = promoCodeString.value.text.isNotNullOrBlank(),
                    ),
                onClick = remember(isTextBoxError, onAddPromoCode, errorText) {
                    {
                        // The lambda is remembered but reads promoCodeString.value at click time,
                        // so it always sees the current text. A set error flag blocks the add even
                        // though the button stays enabled.
                        if (!isTextBoxError.value && promoCodeString.value.text.isNotNullOrBlank()) {
                            onAddPromoCode(promoCodeString.value.text)
                            // The shared error state is reset after a successful add so a reopened
                            // form does not show a stale message.
                            isTextBoxError.value = false
                            errorText.value = ""
                        }
                    }
                },
            )
        }
    }
}

/**
 * Previews the closed link row; the no-op callbacks mean clicks have no effect beyond opening the
 * sheet.
 */
@Preview
@Composable
fun PromoCodePreview() {
    ThemeV2 {
        AddPromoCode(
            modifier = Modifier,
                    bottomSheetHandler = BottomSheetHandler(),
            isTextBoxError = mutableStateOf(false),
            errorText = mutableStateOf(""),
            onValidatePromoCode = { promoCode -> },
            onAddPromoCode = { promoCode -> },
        )
    }
}

/**
 * Previews the form with no error and an empty field, so the add button renders disabled.
 */
@Preview
@Composable
fun PromoCodeContentPreview() {
    ThemeV2 {
        PromoCodeContent(
            bottomSheetHandler = BottomSheetHandler(),
            isTextBoxError = mutableStateOf(false),
            errorText = mutableStateOf(""),
            onValidatePromoCode = { promoCode -> },
            onAddPromoCode = { promoCode -> },
        )
    }
}

@Preview
@Composable
fun PromoCodeContentErrorPreview() {
    ThemeV2 {
        PromoCodeContent(
            bottomSheetHandler = BottomSheetHandler(),
            isTextBoxError = mutableStateOf(true),
            errorText = mutableStateOf("Invalid promo code"),
            onValidatePromoCode = { promoCode -> },
            onAddPromoCode = { promoCode -> },
        )
    }
}
