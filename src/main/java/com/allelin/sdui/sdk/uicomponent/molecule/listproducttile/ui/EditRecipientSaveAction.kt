/*
 * Builds the save action for the recipient edit form from the form's text and error states. Each
 * invoke reads the current field values, passes each one with its error state to validateOkToSend,
 * and on success sends a SaveGiftCardIntent for uiState.productId.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.runtime.MutableState
import com.allelin.sdui.sdk.uicomponent.component.cart.viewmodel.CartViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import kotlin.jvm.internal.Lambda

// Saves the recipient only when all fields pass validation, closing the sheet first.
internal class EditRecipientSaveAction(
    private val isErrorToNameText: MutableState<Boolean>,
    private val isErrorEmailText: MutableState<Boolean>,
    private val isErrorConfirmEmailText: MutableState<Boolean>,
    private val isErrorFromText: MutableState<Boolean>,
    private val bottomSheetHandler: BottomSheetHandler?,
    private val onIntent: (UiIntent) -> Unit,
    private val uiState: GiftCardUiState,
    private val toNameText: MutableState<String>,
    private val emailText: MutableState<String>,
    private val confirmRecipientEmailText: MutableState<String>,
    private val fromText: MutableState<String>,
    private val messageText: MutableState<String>,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // The message is not passed to validation, so its content never blocks saving; the
        // confirm-email value is checked but is not included in the intent.
        if (validateOkToSend(
                toNameText.value,
                isErrorToNameText,
                emailText.value,
                isErrorEmailText,
                confirmRecipientEmailText.value,
                isErrorConfirmEmailText,
                fromText.value,
                isErrorFromText,
            )
        ) {
            // With a null handler the sheet is left as it is, but the intent is still sent.
            bottomSheetHandler?.closeBottomSheet()
            onIntent(
                CartViewModel.Intent.SaveGiftCardIntent(
                    uiState.productId,
                    toNameText.value,
                    emailText.value,
                    fromText.value,
                    messageText.value,
                ),
            )
        }
    }
}
