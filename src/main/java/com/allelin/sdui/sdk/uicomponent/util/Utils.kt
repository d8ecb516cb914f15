package com.allelin.sdui.sdk.uicomponent.util

import android.content.Context
import android.content.Intent
import androidx.compose.ui.Modifier

/**
 * Both lambdas build on a fresh Modifier, and the result is chained after this one, so earlier
 * modifiers are kept; the default ifFalse adds nothing.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier =
    then(if (condition) ifTrue(Modifier) else ifFalse(Modifier))

/**
 * Chains block's modifiers after this one only when condition is true; otherwise this stays as
 * it is.
 */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(block(Modifier)) else this

fun Any?.isNotNull(): Boolean = this != null

/**
 * Create an intent to share the textToShare
 */
fun shareItem(textToShare: String, title: String?, context: Context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
    context.startActivity(Intent.createChooser(sendIntent, title))
}
