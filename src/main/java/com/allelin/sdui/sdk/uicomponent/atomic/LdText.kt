/*
 * Renders a row of optional start icon, text and optional end icon from one LdTextUiState. LdText
 * builds the row and its click and semantics behaviour, then calls LdIconWidget once for each side
 * around a column holding LdTextWidget. LdIconWidget uses its boolean flag to pick either the
 * start or the end fields of the state, and draws nothing until that icon's loading state is
 * LOADED. The text's blankness decides both whether text is drawn and whether icons get a gap
 * toward it.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

@Composable
fun LdIconWidget(uiState: LdTextUiState, isStartIcon: Boolean, testTag: TestTag) {
    with(LdThemeV2.spacing) {
        val icon = if (isStartIcon) uiState.startIcon else uiState.endIcon
        val overlayColor = if (isStartIcon) uiState.startIconOverlayColor else uiState.endIconOverlayColor
        val painter = if (isStartIcon) uiState.getStartIcon() else uiState.getEndIcon()
        // A null painter emits no Image, so that side of the row takes no space at all.
        painter?.let {
            val isIconLoaded = if (isStartIcon) uiState.startIconLoaded else uiState.endIconLoaded
            // Reading the loading state here makes the icon appear on the recomposition after its
            // image finishes loading.
            if (isIconLoaded.value == ImageLoadingState.LOADED) {
                val paddingTop = 0.dp
                val paddingBottom = 0.dp
                // The gap always sits on the side facing the text: an end icon gets start padding
                // and a start icon gets end padding, so with text "Hi" a start icon ends up
                // spacingSp02 away from it, while with null or blank text both sides use
                // spacingSp00.
                val default = if (uiState.text.isNotNullOrBlank() && !isStartIcon) spacingSp02 else spacingSp00
                val paddingStart = default
                val end = if (uiState.text.isNotNullOrBlank() && isStartIcon) spacingSp02 else spacingSp00
                val paddingEnd = end
                // Without an explicit icon size the icon follows the text's line height
                val imageModifier =
                    Modifier.testTag(testTag).padding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                        .size(uiState.iconSize ?: uiState.textStyle.lineHeight.value.dp)
                        .padding(if (isStartIcon) uiState.startIconPadding else uiState.endIconPadding)
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Fit,
                    colorFilter = overlayColor?.let { color -> ColorFilter.tint(color, BlendMode.SrcAtop) }
                )
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
fun LdText(
    modifier: Modifier = Modifier,
    uiState: LdTextUiState,
    onClick: (() -> Unit)? = null,
    onClickLabel: String? = null
) {
    // Merging descendants lets accessibility treat the icons and text as one node; the icons add
    // nothing to it since their content description is null.
    val semanticsModifier = Modifier.semantics(mergeDescendants = true) {}
    // The click behaviour is attached only when a callback is given, and uiState.isClickEnabled
    // can still switch it off.
    val finalModifier = if (onClick != null)
        modifier.then(semanticsModifier).clickable(
            onClick = onClick,
            onClickLabel = onClickLabel,
            enabled = uiState.isClickEnabled
        )
    else modifier.then(semanticsModifier)

    Row(
        modifier = finalModifier.padding(vertical = uiState.verticalPadding),
        horizontalArrangement = uiState.horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LdIconWidget(uiState = uiState, isStartIcon = true, testTag = TestTag.LD_TEXT_START_ICON)
        // A weight with fill = false lets the column shrink to its text's width yet never grow
        // past the space left by the icons, so long text wraps or overflows instead of pushing the
        // end icon off the row.
        Column(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            if (uiState.isSelectable) {
                SelectionContainer {
                    LdTextWidget(uiState = uiState)
                }
            } else {
                LdTextWidget(uiState = uiState)
            }
        }
        LdIconWidget(uiState = uiState, isStartIcon = false, testTag = TestTag.LD_TEXT_END_ICON)
    }
}

@Composable
fun LdTextWidget(uiState: LdTextUiState) {
    // Null or blank text draws nothing, and uppercasing applies only to what is shown, leaving
    // uiState.text unchanged.
    uiState.text?.let { text ->
        if (text.isNotNullOrBlank()) {
            Text(
                modifier = Modifier.testTag(TestTag.LD_TEXT_TEXT),
                text = if (uiState.isUpperCase) text.uppercase() else text,
                color = uiState.textColor ?: LdThemeV2.color.textDefault,
                softWrap = uiState.softWrap,
                overflow = uiState.overflow,
                style = uiState.textStyle,
                maxLines = uiState.maxLines,
            )
        }
    }
}

@Preview
@Composable
fun LdTextPreview() {
    ThemeV2 {
        val state =
            LdTextUiState(
                text = "The Toy Exchange",
                textColor = Color.Black,
                startIcon = null,
                endIcon = LdIcon.Icon24.OverlayIcon.CART,
                endIconOverlayColor = Color.Blue,
                iconSize = LdIcon.Icon24
            )
        LdText(uiState = state)
    }
}
