/*
 * Holds three composable lambdas that render the add, details and edit views of a gift card
 * recipient from the same giftCardRecipientMockData. Each one passes a no-op edit callback, so the
 * views display but do nothing when edited.
 */
@file:Suppress("ktlint:standard:filename")

package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.rememberScrollState

internal object ComposableSingletonsGiftCardRecipientKt {
    // Add recipient
    val lambda1: @Composable () -> Unit =
        @Composable {
            AddRecipient(
                recipientValues = giftCardRecipientMockData,
                onEdit = {},
            )
        }

    // Recipient details
    val lambda2: @Composable () -> Unit = @Composable {
        RecipientDetails(
            recipientValues = giftCardRecipientMockData,
            onEdit = { },
        )
    }

    // Edit recipient details
    val lambda3: @Composable () -> Unit = @Composable {
        EditRecipientDetails(
            recipientValues = giftCardRecipientMockData,
            scrollState = rememberScrollState(0),
            onEdit = { },
        )
    }
}
