package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2

/**
 * Spacing and typography are read here, outside every ThemeV2 wrapper, so labels and gaps follow
 * the enclosing theme rather than each row's theme type.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal val LdButtonPrimaryShowcaseSample: @Composable () -> Unit = {
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val pcx = LdThemeV2.ThemeType.PCX
    val pco = LdThemeV2.ThemeType.PCO
    val sdm = LdThemeV2.ThemeType.SDM

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        @Suppress("MaxLineLength")
        Text(text = "Primary", style = typography.title2Regular)
        // The default and disabled columns sit side by side with the same padding and spacing, so
        // entries at the same position line up.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.padding(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "Default", style = typography.body2BoldRegular)

                // Call order sets top-to-bottom order. Keep it matching the disabled column so
                // each row pairs one theme.
                ThemeV2(themeType = pcx, content = ComposableSingletonsLdButtonKt.lambda1)
                ThemeV2(themeType = pco, content = ComposableSingletonsLdButtonKt.lambda2)
                ThemeV2(themeType = sdm, content = ComposableSingletonsLdButtonKt.lambda3)
                ThemeV2(themeType = pco, content = ComposableSingletonsLdButtonKt.lambda4)
            }

            // Disabled buttons
            Column(
                modifier = Modifier.padding(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "Disabled", style = typography.body2BoldRegular)
                // The theme order pcx, pco, sdm, pco mirrors the default column, so reorder both
                // columns together.
                ThemeV2(themeType = pcx, content = ComposableSingletonsLdButtonKt.lambda5)
                ThemeV2(themeType = pco, content = ComposableSingletonsLdButtonKt.lambda6)
                ThemeV2(themeType = sdm, content = ComposableSingletonsLdButtonKt.lambda7)
                ThemeV2(themeType = pco, content = ComposableSingletonsLdButtonKt.lambda8)
            }
        }
    }
}
