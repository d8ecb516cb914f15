package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2

@Composable
internal fun LdButtonTertiaryShowcaseLambda() {
    // Spacing and typography are read once, outside any ThemeV2, so the headings and padding
    // follow the enclosing theme rather than each button's theme.
    val spaceThemeV2 = LdThemeV2.spacing
    val typographyThemeV2 =  LdThemeV2.typography

    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Tertiary", style = typographyThemeV2.title2Regular)
        // The two columns sit side by side and list themes in the same order, so matching rows
        // line up across Default and Disabled.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(spaceThemeV2.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spaceThemeV2.elementMedium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "Default", style = typographyThemeV2.body2BoldRegular)
                // Each ThemeV2 call applies its theme only to the single sample passed in.
                ThemeV2(LdThemeV2.ThemeType.PCX, ComposableSingletonsLdButton.lambda19)
                ThemeV2(LdThemeV2.ThemeType.PCO, ComposableSingletonsLdButton.lambda20)

                // SDM is wrapped twice in each column, once for each of two separate samples.
                ThemeV2(LdThemeV2.ThemeType.SDM, ComposableSingletonsLdButton.lambda21)

                ThemeV2(LdThemeV2.ThemeType.SDM, ComposableSingletonsLdButton.lambda22)
            }

            Column(
                modifier = Modifier.padding(spaceThemeV2.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spaceThemeV2.elementMedium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "Disabled", style = typographyThemeV2.body2BoldRegular)

                ThemeV2(LdThemeV2.ThemeType.PCX, ComposableSingletonsLdButton.lambda23)

                ThemeV2(LdThemeV2.ThemeType.PCO, ComposableSingletonsLdButton.lambda24)

                ThemeV2(LdThemeV2.ThemeType.SDM, ComposableSingletonsLdButton.lambda25)

                ThemeV2(LdThemeV2.ThemeType.SDM, ComposableSingletonsLdButton.lambda26)
            }
        }
    }
}
