/*
 * Draws a full-width primary LdButton whose label comes from a string resource, and forwards its
 * clicks to the caller's onClick.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState

/**
 * The wrapping Column stretches to full width and adds elementLarge padding on all four sides. The
 * button also fills the width, so it ends up as wide as the parent minus that padding. The
 * caller's modifier is applied before both.
 */
@Composable
fun ReloadButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val spacing = LdThemeV2.spacing

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing.elementLarge),
    ) {
        LdButton(
            uiState = LdButtonUiState(
                text = stringResource(id = R.string.app_tour_error_state_reload_button),
                variant = LdButtonUiState.ButtonVariant.PRIMARY,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick() },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ReloadButtonPreview() {
    ThemeV2 {
        ReloadButton()
    }
}
