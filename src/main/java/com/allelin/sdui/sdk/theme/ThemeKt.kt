/*
 * Builds the Compose theme. Theme uses the screen width in dp to pick a typography screen size and
 * a dimension set, and the darkTheme flag to pick a light or dark palette. It then nests
 * ProvideColors, ProvideTypography and ProvideDimens, so any content inside MaterialTheme can read
 * all three through their composition locals.
 */
package com.allelin.sdui.sdk.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.color.LocalLdColor
import com.allelin.sdui.sdk.theme.dimen.LdScreenDimen
import com.allelin.sdui.sdk.theme.dimen.LocalLdDimen
import com.allelin.sdui.sdk.theme.typography.LdTypography
import com.allelin.sdui.sdk.theme.typography.LocalLdTypography
import com.allelin.sdui.sdk.theme.util.ScreenSize

@Composable
fun ProvideColors(
    colors: LdColor,
    content: @Composable () -> Unit
) {
    // Keeps the same palette until a different colors value is passed
    val colorPalette = remember(colors) { colors }
    CompositionLocalProvider(
        LocalLdColor provides colorPalette,
        content = content
    )
}

@Composable
fun ProvideDimens(
    dimens: LdScreenDimen,
    content: @Composable () -> Unit
) {
    // Not keyed on dimens, so this call site keeps the set from its first composition even if a
    // later recomposition passes a different set.
    val dimensionSet = remember { dimens }
    CompositionLocalProvider(LocalLdDimen provides dimensionSet, content = content)
}

@Composable
fun ProvideTypography(
    typography: LdTypography,
    content: @Composable () -> Unit
) {
    // Unkeyed like the dimension set above.
    val typographySet = remember { typography }
    CompositionLocalProvider(LocalLdTypography provides typographySet, content = content)
}

@Composable
fun Theme(
    darkTheme: Boolean = false,
    data: LdTheme.ThemeData = getTheme(LdTheme.Theme.PCX),
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Writes into the typography object itself, so the passed ThemeData is changed on every
    // composition.
    data.typography.screenSize = when {
        // The wider breakpoint is tested first, so a width that meets both thresholds gets the
        // larger size.
        screenWidthDp >= ScreenSize.SCREEN_SIZE_720.size -> ScreenSize.SCREEN_SIZE_720
        screenWidthDp >= ScreenSize.SCREEN_SIZE_600.size -> ScreenSize.SCREEN_SIZE_600
        else -> ScreenSize.SCREEN_SIZE_DEFAULT
    }
    // Same breakpoint order as above, so typography and dimensions come from the same width
    // bucket.
    val dimens = when {
        screenWidthDp >= ScreenSize.SCREEN_SIZE_720.size -> data.dimens.dimens720dp
        screenWidthDp >= ScreenSize.SCREEN_SIZE_600.size -> data.dimens.dimens600dp
        else -> data.dimens.dimensDefault
    }

    val colors =
        if (darkTheme) data.colors.darkColors else data.colors.lightColors

    // Colors are outermost, then typography, then dimensions, so content sees all three.
    ProvideColors(colors = colors) {
        ProvideTypography(typography = data.typography) {
            ProvideDimens(dimens = dimens) {
                MaterialTheme(
                    content = content
                )
            }
        }
    }
}
