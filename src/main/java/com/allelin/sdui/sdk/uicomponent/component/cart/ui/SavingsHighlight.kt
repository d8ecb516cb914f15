/*
 * Draws a savings message on a success-coloured rounded background, with the amount in the save
 * text colour. The label is split at a placeholder token. The text before it, the styled amount,
 * then the text after it are joined into one annotated string. Nothing is drawn unless both label
 * and amount are present. The preview sends the sample item through the same path under the PCX
 * theme.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun SavingsHighlight(
    modifier: Modifier = Modifier,
    uiState: ItemUiState,
) {
    // Returns without emitting anything when either label or amount is null, so the later uses of
    // both need no null check.
    uiState.label ?: return
    uiState.amount ?: return

    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius

    // The label carries a placeholder where the highlighted amount goes
    val spantextList = uiState.label.split(SAVINGS_STRING_SPLIT)

    // mergeDescendants makes accessibility services read the box and its text as one element.
    Box(
        modifier =
            modifier
                .semantics(mergeDescendants = true) { }
                .background(
                    color = color.surfaceSuccess,
                    shape = radius.alertBorderRadius,
                ),
    ) {
        Text(
            modifier =
                Modifier
                    .testTag(TestTag.SAVINGS_HIGHLIGHT_LABEL)
                    .fillMaxWidth()
                    .padding(spacing.elementMedium),
            style = typography.orderSummaryDefault,
            color = color.textDefault,
            textAlign = TextAlign.Center,
            text =
                buildAnnotatedString {
                    // The label should hold the placeholder. With none, split returns one part and
                    // the amount follows the label.
                    append(spantextList[0])
                    withStyle(
                        style =
                            SpanStyle(
                                color = color.textSave,
                            ),
                    ) {
                        append(uiState.amount)
                    }
                    // Only the first two parts are used. For "a %{d} b %{d} c" the parts are "a ",
                    // " b " and " c", so the text reads "a ", the amount, then " b ", and " c" is
                    // dropped.
                    append(spantextList.getOrElse(1) { "" })
                },
        )
    }
}

@Composable
@Preview(group = "savings-highlight")
fun SavingsHighlightPreview() =
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCX,
    ) {
        SavingsHighlight(
            uiState =
            ItemUiState(
                label = savingsHighlight.label,
                amount = savingsHighlight.amount,
            ),
        )
    }

/**
 * Kotlin's split with a String delimiter matches this token literally, not as a regex.
 */
private const val SAVINGS_STRING_SPLIT = "%{d}"
/**
 * Sample for the preview, which renders "You're saving $5.03 on this order." with $5.03 in the
 * save colour.
 */
val savingsHighlight = ItemData(
    label = "You're saving %{d} on this order.",
    amount = "$5.03",
)
