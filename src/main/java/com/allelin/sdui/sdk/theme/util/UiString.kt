/*
 * Wraps text from either a string resource with format arguments or a literal string, resolved
 * through a Context outside composition or through stringResource inside it.
 */
package com.allelin.sdui.sdk.theme.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiString {
    /**
     * A plain class, so equality is by identity, unlike StringDynamic.
     */
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : UiString()

    data class StringDynamic(val string: String) : UiString()

    fun asString(context: Context): String {
        return when (this) {
            is StringResource -> context.getString(resId, *args)
            is StringDynamic -> string
        }
    }

    @Composable
    fun asString(): String {
        return when (this) {
            is StringResource -> stringResource(resId, *args)
            is StringDynamic -> string
        }
    }
}
