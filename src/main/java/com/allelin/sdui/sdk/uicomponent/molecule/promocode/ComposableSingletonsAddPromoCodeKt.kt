/*
 * Holds composable lambdas as fields of a singleton object: one draws a clear icon whose
 * description comes from string resources, and the others render AddPromoCode or PromoCodeContent
 * with callbacks that just print their names. The last lambda builds remembered state for an error
 * flag set to false and a message, then passes both to PromoCodeContent.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.promocode

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.uicomponent.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear

/**
 * Object fields are initialized once, so every reader of a lambda gets the same instance across
 * recompositions.
 */
object ComposableSingletonsAddPromoCodeKt {

    // Clear icon, described by the "clear" label
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(Icons.Filled.Clear, stringResource(R.string.clear_label))
    }

    // AddPromoCode with default values and logging callbacks
    internal val `lambda-2`: @Composable () -> Unit = {
        AddPromoCode(
            onValidatePromoCode = { println("onValidatePromoCode()") },
            onAddPromoCode = { println("onAddPromoCode()") }
        )
    }

    // PromoCodeContent with default error state
    internal val `lambda-3`: @Composable () -> Unit = {
        PromoCodeContent(
            null,
            onValidatePromoCode = { println("onValidatePromoCode()") },
            onAddPromoCode = { println("onAddPromoCode()") }
        )
    }

    // PromoCodeContent with an error state that is hidden but carries a message
    internal val `lambda-4`: @Composable () -> Unit = {
        val showError = remember { mutableStateOf(false) }
        val errorMessage = remember {
            // The backslash escapes the dollar sign so the text keeps a literal "$100" instead of
            // starting a string template.
            mutableStateOf("Code wasn't successful. Your subtotal needs to be \$100 to qualify for this promotion.")
        }
        PromoCodeContent(
            null,
            showError,
            errorMessage,
            { println("onValidatePromoCode()") },
            { println("onAddPromoCode()") }
        )
    }
}
