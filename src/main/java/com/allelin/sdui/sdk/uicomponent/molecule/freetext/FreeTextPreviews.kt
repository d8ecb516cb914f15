package com.allelin.sdui.sdk.uicomponent.molecule.freetext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.FreeText
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToFreeTextUiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@Preview
@Composable
public fun FreeTextPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementLarge),
        ) {
            FreeText(
                uiState = freeTextCta.mapToFreeTextUiState(),
                onIntent = {},
            )
        }
    }
}

/**
 * Sample data used only by the preview.
 */
val freeTextCta =
    FreeText(
        text = "apple",
        cta =
            CallToAction(
                label = "List",
                destination = "/add-to-helios-list",
            ),
    )
