/*
 * Renders a themed Material alert dialog from an LdAlertDialogUiState: an optional icon, title and
 * description stacked in a column, a confirm button and an optional dismiss button, both tertiary
 * LdButtons. Each callback maps to one trigger: onDismissRequest goes to the dialog itself, the
 * other two to their buttons. Theme tokens are read from LdThemeV2 at the top and reused in every
 * slot lambda. Four previews wrap the dialog in ThemeV2 with different fields left unset.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * Missing icon, title, description or dismiss text each just drop their element, so the caller
 * shapes the layout by which fields it sets; confirmButtonText is the only required text.
 */
@Composable
fun LdAlertDialog(
    modifier: Modifier = Modifier,
    uiState: LdAlertDialogUiState,
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
) {

    // Read once in this composable scope; the slot lambdas below capture these values instead of
    // looking up the theme again.
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val colors = LdThemeV2.color
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography

    // wrapContentHeight lets the dialog grow with however many of icon, title and description are
    // present. Only the confirm button carries end padding, which keeps a gap between it and the
    // dismiss button.
    AlertDialog(
        modifier = modifier.wrapContentHeight(),
        onDismissRequest = onDismissRequest,
        confirmButton = {
            LdButton(
                modifier = Modifier.padding(
                    end = spacing.elementSmall,
                    bottom = spacing.elementMedium
                ),
                uiState = LdButtonUiState(
                    text = uiState.confirmButtonText,
                    false,
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
                onClick = onConfirmButtonClick
            )

        },
        dismissButton = {
            if (uiState.dismissButtonText?.isNotNullOrBlank() == true) {
                // Rendered only when dismissButtonText is non-null and isNotNullOrBlank reports
                // true; otherwise the slot stays empty and only the confirm button shows, as in
                // the NoDismissButton preview.
                LdButton(
                    modifier = Modifier
                        .padding(bottom = spacing.elementMedium),
                    uiState = LdButtonUiState(
                        text = uiState.dismissButtonText,
                        false,
                        variant = LdButtonUiState.ButtonVariant.TERTIARY
                    ),
                    onClick = onDismissButtonClick
                )
            }
        },
        text = {
            // Empty spacer text that pushes the content below the dialog's top edge
            Text(
                text = "",
                modifier = Modifier.height(spacing.spacingSp00)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                horizontalAlignment = Alignment.Start
            ) {
                // The icon needs both a painter from getIcon and iconLoaded equal to LOADED; since
                // iconLoaded starts as LOADING, nothing is drawn until that state changes, and
                // reading .value here makes such a change trigger recomposition.
                uiState.getIcon()?.let { icon ->
                    if (uiState.iconLoaded.value == ImageLoadingState.LOADED) {
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier.size(sizing.dialogIconDefault),
                            tint = colors.textAccent1
                        )
                    }
                }
                // The title is centered while the description below is start-aligned; a null title
                // removes the row along with its spacedBy gap.
                uiState.title?.let { title ->
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        color = colors.textDefault,
                        textAlign = TextAlign.Center,
                        style = typography.dialogTitle
                    )
                }
                // Drawn in the deemphasized color; newline characters in the text, as in the
                // previews, produce the line breaks.
                uiState.description?.let { description ->
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = description,
                        color = colors.textDeemphasized,
                        textAlign = TextAlign.Start,
                        style = typography.dialogBody
                    )
                }
            }
        },
        backgroundColor = colors.surfaceDefault,
        shape = radius.dialogBorderRadius
    )

}

/**
 * Full variant with title, description and both buttons; no preview sets an icon, so the icon
 * branch never renders here.
 */
@Preview
@Composable
fun LdAlertDialogPreview1() {
    ThemeV2 {
        LdAlertDialog(
            uiState = LdAlertDialogUiState(
                title = "Checkout changes",
                description = "Looks like there's been changes to your\nshopping list while you were gone. Do you want to\ncheckout anyway?",
                confirmButtonText = "Checkout",
                dismissButtonText = "Go back",
            ),
            onDismissRequest = {}, onConfirmButtonClick = {}, onDismissButtonClick = {}
        )
    }
}

/**
 * Omits dismissButtonText, so the dismiss slot is empty and only the Checkout button is shown.
 */
@Preview(name = "NoDismissButton")
@Composable
fun LdAlertDialogPreview2() {
    ThemeV2 {
        LdAlertDialog(
            uiState = LdAlertDialogUiState(
                title = "Checkout changes",
                description = "Looks like there's been changes to your\nshopping list while you were gone. Do you want to\ncheckout anyway?",
                confirmButtonText = "Checkout"
            ),
            onDismissRequest = {}, onConfirmButtonClick = {}, onDismissButtonClick = {}
        )
    }
}

/**
 * Leaves out title and icon, so the column begins with the description.
 */
@Preview(name = "NoHeader")
@Composable
fun LdAlertDialogPreview3() {
    ThemeV2 {
        LdAlertDialog(
            uiState = LdAlertDialogUiState(
                description = "Looks like there's been changes to your\nshopping list while you were gone. Do you want to\ncheckout anyway?",
                confirmButtonText = "Checkout",
                dismissButtonText = "Go back",
            ),
            onDismissRequest = {}, onConfirmButtonClick = {}, onDismissButtonClick = {}
        )
    }
}

/**
 * Also no title or icon; the description is the only content above the two buttons.
 */
@Preview(name = "NoTitle")
@Composable
fun LdAlertDialogPreview4() {
    ThemeV2 {
        LdAlertDialog(
            uiState = LdAlertDialogUiState(
                description = "Looks like there's been changes to your\nshopping list while you were gone. Do you want to\ncheckout anyway?",
                confirmButtonText = "Checkout",
                dismissButtonText = "Go back",
            ),
            onDismissRequest = {}, onConfirmButtonClick = {}, onDismissButtonClick = {}
        )
    }
}
