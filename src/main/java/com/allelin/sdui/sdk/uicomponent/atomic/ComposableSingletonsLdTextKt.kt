/*
 * Holds one composable preview sheet that renders LdText in its main variants inside a padded
 * Column, with plain Text headings between the groups. Every color, spacing and type value comes
 * from the active LdThemeV2, so the sheet restyles with the theme. The cases run from a bare
 * label, through start and end icons with tints and spacing, to long wrapping text and a
 * three-line cap. They end with one row for each kind of image source the icon slots accept. The
 * lambda only draws and keeps no state.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Android
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.uicomponent.R
import o0.f_2

/**
 * Exposes the sheet as a mutable internal lambda property that callers read and invoke inside a
 * composition.
 */
internal object ComposableSingletonsLdTextKt {
    /**
     * Theme tokens are read into locals first so that every child below shares one color, spacing
     * and typography set.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val color = LdThemeV2.color
        val spacing = LdThemeV2.spacing
        LdThemeV2.sizing
        val typography = LdThemeV2.typography
        Column(modifier = Modifier.padding(spacing.elementMedium)) {
            Text(
                "Primary",
                color = color.textDefault,
                style = typography.headlineRegular
            )
            Row {
                LdText(uiState = LdTextUiState("Sample Label", typography.body4RegularRegular))
                // An empty Spacer with start padding takes 5 dp of width after the label inside
                // this row.
                Spacer(Modifier.padding(start = 5.dp))
            }
            Row {
                // fillMaxWidth gives this LdText the full row width, and the spacedBy arrangement
                // in its state puts spacing.spacingSp02 between its horizontal items.
                LdText(
                    Modifier.fillMaxWidth(),
                    LdTextUiState(
                        "Text widget",
                        typography.body4RegularRegular,
                        startIconTint = color.iconInfo,
                        endIcon = R.drawable.ic_chevron_right,
                        endIconTint = color.iconInfo,
                        horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp02)
                    )
                )
            }
            // Here the color, icon and tint are passed by position, unlike the named form in the
            // Drawable Resource case, so their order must match the LdTextUiState parameter order.
            LdText(
                uiState = LdTextUiState(
                    "Text widget with start icon",
                    typography.body4RegularRegular,
                    color.textDefault,
                    R.drawable.ic_chevron_left,
                    color.iconInfo,
                    horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp02)
                )
            )
            LdText(
                uiState = LdTextUiState(
                    "Text widget with start and end icons",
                    typography.body4RegularRegular,
                    color.textDefault,
                    R.drawable.ic_chevron_left,
                    color.iconInfo,
                    endIcon = R.drawable.ic_chevron_right,
                    endIconTint = color.iconInfo,
                    horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp02)
                )
            )
            // Headings use the fixed LdColor.Black instead of a theme token, so they do not follow
            // the theme's text color.
            Text(
                "Label with text that wraps",
                color = LdColor.Black,
                style = typography.body1BoldRegular
            )
            // Uses the same icon setup as the previous case, but with textError color and a label
            // long enough to wrap past one line.
            LdText(
                uiState = LdTextUiState(
                    "Text widget with start and end icons, and an icon tint that goes to the next line",
                    typography.body4RegularRegular,
                    color.textError,
                    R.drawable.ic_chevron_left,
                    color.iconInfo,
                    endIcon = R.drawable.ic_chevron_right,
                    endIconTint = color.iconInfo,
                    horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp02)
                )
            )
            Text(
                "Label with text that wraps, multiple lines",
                color = LdColor.Black,
                style = typography.body1BoldRegular
            )
            // Repeats the wrapping case with a success-tinted end icon and maxLines = 3, which
            // sets the line limit for the long label.
            LdText(
                uiState = LdTextUiState(
                    "Text widget with start and end icons, and an icon tint that goes to the next line",
                    typography.body4RegularRegular,
                    color.textError,
                    R.drawable.ic_chevron_left,
                    color.iconInfo,
                    endIcon = R.drawable.ic_chevron_right,
                    endIconTint = color.iconSuccess,
                    maxLines = 3,
                    horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp02)
                )
            )
            // Top padding of spacing.elementLarge separates the image-source group from the text
            // cases above it.
            Text(
                "Image Type Examples",
                modifier = Modifier.padding(top = spacing.elementLarge),
                color = LdColor.Black,
                style = typography.body1BoldRegular
            )
            // In this case the startIcon and endIcon slots receive drawable resource ids, the
            // first of three source kinds.
            LdText(
                Modifier.fillMaxWidth(),
                LdTextUiState(
                    "Drawable Resource",
                    typography.body4RegularRegular,
                    startIcon = R.drawable.ic_helios_alert,
                    startIconTint = color.iconDefault,
                    endIcon = R.drawable.ic_helios_questionmark,
                    endIconTint = color.iconDefault
                )
            )
            // The same slots receive vector values here: the start icon comes from f_2.a() and the
            // end icon is Icons.Outlined.Android.
            LdText(
                Modifier.fillMaxWidth(),
                LdTextUiState(
                    "Vector Material Icon Library",
                    typography.body4RegularRegular,
                    startIcon = f_2.a(),
                    startIconTint = color.iconDefault,
                    endIcon = Icons.Outlined.Android,
                    endIconTint = color.iconDefault
                )
            )
            // Both slots receive a remote image URL string, so these icons are drawn only after
            // that image is fetched.
            LdText(
                Modifier.fillMaxWidth(),
                LdTextUiState(
                    "Image URL",
                    typography.body4RegularRegular,
                    startIcon = "https://www.iconsdb.com/icons/preview/white/home-5-xxl.png",
                    startIconTint = color.iconDefault,
                    endIcon = "https://www.iconsdb.com/icons/preview/white/home-5-xxl.png",
                    endIconTint = color.iconDefault
                )
            )
        }
    }
}
