/*
 * Draws a full-width bottom sheet header with a title at one end and a close icon button at the
 * other, taking colours, sizes, spacing and text style from LdThemeV2. The title may be a string
 * resource id or a plain string. Taps on the button go straight to the caller's onClose. A preview
 * shows it with a sample title.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.bottomsheettoolbar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.R

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetToolbar(
    title: Any? = null,
    onClose: () -> Unit
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // SpaceBetween pushes the title to the start and the button to the end; Alignment.Bottom lines
    // up their bottom edges when their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.elementLarge),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Title: either a string resource id or a plain string, empty otherwise
        val titleText = when (title) {
            is Int -> stringResource(title)
            is String -> title
            else -> ""
        }
        // The heading semantics let screen readers treat the title as a heading, and the test tag
        // lets UI tests find it.
        Text(
            text = titleText,
            modifier = Modifier
                .testTag(TestTag.BROWSE_BOTTOM_SHEET_TITLE)
                .semantics(mergeDescendants = true) { heading() },
            color = color.textDefault,
            style = typography.sheetHeaderTitle
        )

        // Close button
        val closeString = stringResource(R.string.close_content_description)
        // Providing false stops IconButton from padding itself to the Material minimum touch
        // target, so its size follows the iconsizexl icon and the row stays shorter.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            IconButton(
                onClick = { onClose() },
                modifier = Modifier.semantics {
                    // The label sits on the clickable button while the icon has none, so screen
                    // readers announce it once.
                    contentDescription = closeString
                }) {
                Icon(
                    painter = painterResource(R.drawable.ic_helios_close),
                    contentDescription = null,
                    modifier = Modifier.size(sizing.iconsizexl),
                    tint = color.backgroundDark,
                )
            }
        }
    }

}

@Preview(showSystemUi = true)
@Composable
fun BottomSheetToolbarPreview() {
    BottomSheetToolbar(title = "Toolbar Title", onClose = {})
}
