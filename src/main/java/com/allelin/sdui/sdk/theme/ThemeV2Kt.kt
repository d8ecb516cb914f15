/*
 * Provides the V2 theme. ThemeV2 looks up the token set for the given theme type with getTheme. It
 * then exposes the type and each of the set's token groups through composition locals that wrap
 * MaterialTheme.
 */
package com.allelin.sdui.sdk.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun ThemeV2(
    type: LdThemeV2.ThemeType = LdThemeV2.ThemeType.PCX,
    content: @Composable () -> Unit
) {
    val colorCluster = getTheme(type)

    // These remembers are unkeyed, so each group keeps the value from the first composition, while
    // getTheme runs on every recomposition.
    val color = remember { colorCluster.color }
    val spacing = remember { colorCluster.spacing }
    val sizing = remember { colorCluster.sizing }
    val elevation = remember { colorCluster.elevation }
    val borderWidth = remember { colorCluster.borderWidth }
    val borderRadius = remember { colorCluster.borderRadius }
    val typography = remember { colorCluster.typography }
    val opacity = remember { colorCluster.opacity }
    val corporateLogo = remember { colorCluster.logo }

    // Content reads tokens from these V2 locals; MaterialTheme below gets no arguments but
    // content.
    CompositionLocalProvider(
        LocalLdThemeType provides type,
        LocalLdColorV2 provides color,
        LocalLdSpacingV2 provides spacing,
        LocalLdSizingV2 provides sizing,
        LocalLdElevationV2 provides elevation,
        LocalLdBorderWidthV2 provides borderWidth,
        LocalLdBorderRadiusV2 provides borderRadius,
        LocalLdTypographyV2 provides typography,
        LocalLdOpacityV2 provides opacity,
        LocalLdLogoV2 provides corporateLogo
    ) {
        MaterialTheme(
            content = content
        )
    }
}
