/*
 * Maps each LdElevationThemeV2Value constant to a Dp read from the elevation set that LdThemeV2
 * exposes, so callers can name an elevation token and get the size the theme supplies. The
 * function reads LdThemeV2.elevation once, then picks one property through a one-to-one when over
 * the constants, and no size appears in this mapping itself. Because it is marked @Composable, it
 * can only be called from composable code.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Every constant has its own branch and there is no else, so adding a constant to the enum stops
 * this from compiling until a branch that names its theme property is added.
 */
@Composable
fun LdElevationThemeV2Value.getThemedElevation(): Dp {
    // Read once before the when, so whichever branch is taken picks from the same elevation object
    // within one call.
    val elevation = LdThemeV2.elevation
    return when(this) {
    LdElevationThemeV2Value.SNACKBAR_ELEVATION -> elevation.snackbarElevation
    LdElevationThemeV2Value.ACTION_SHEET_ELEVATION -> elevation.actionSheetElevation
    LdElevationThemeV2Value.PAGE_CONTROL_ELEVATION -> elevation.pageControlElevation
    LdElevationThemeV2Value.CARD_ELEVATION -> elevation.cardElevation
    // For example, CARD_ELEVATION_PRESSED returns elevation.cardElevationPressed, so changing what
    // the theme provides changes the result without touching this mapping.
    LdElevationThemeV2Value.CARD_ELEVATION_PRESSED -> elevation.cardElevationPressed
    LdElevationThemeV2Value.BUTTON_DEFAULT -> elevation.buttonDefault
    LdElevationThemeV2Value.BUTTON_RAISED_DARK -> elevation.buttonRaisedDark
    LdElevationThemeV2Value.BUTTON_PRESSED -> elevation.buttonPressed
    LdElevationThemeV2Value.ALERT_ELEVATION -> elevation.alertElevation
    LdElevationThemeV2Value.ATC_ELEVATION_DEFAULT -> elevation.atcElevationDefault
    LdElevationThemeV2Value.ATC_ELEVATION_PRESSED -> elevation.atcElevationPressed
    LdElevationThemeV2Value.ELEVATION_00DP -> elevation.elevation00dp
    LdElevationThemeV2Value.ELEVATION_01DP -> elevation.elevation01dp
    LdElevationThemeV2Value.ELEVATION_01DPINVERSE -> elevation.elevation01dpinverse
    LdElevationThemeV2Value.ELEVATION_02DP -> elevation.elevation02dp
    LdElevationThemeV2Value.ELEVATION_03DP -> elevation.elevation03dp
    LdElevationThemeV2Value.ELEVATION_04DP -> elevation.elevation04dp
    LdElevationThemeV2Value.ELEVATION_06DP -> elevation.elevation06dp
    LdElevationThemeV2Value.ELEVATION_08DP -> elevation.elevation08dp
    LdElevationThemeV2Value.ELEVATION_09DP -> elevation.elevation09dp
    LdElevationThemeV2Value.ELEVATION_12DP -> elevation.elevation12dp
    LdElevationThemeV2Value.ELEVATION_16DP -> elevation.elevation16dp
    LdElevationThemeV2Value.ELEVATION_24DP -> elevation.elevation24dp
    LdElevationThemeV2Value.ELEVATION_DARK_01 -> elevation.elevationDark01
    LdElevationThemeV2Value.ELEVATION_DARK_02 -> elevation.elevationDark02
    LdElevationThemeV2Value.ELEVATION_DARK_03 -> elevation.elevationDark03
    LdElevationThemeV2Value.ELEVATION_DARK_04 -> elevation.elevationDark04
    LdElevationThemeV2Value.ELEVATION_DARK_05 -> elevation.elevationDark05
    LdElevationThemeV2Value.ELEVATION_LIGHT_01 -> elevation.elevationLight01
    LdElevationThemeV2Value.ELEVATION_LIGHT_02 -> elevation.elevationLight02
    LdElevationThemeV2Value.ELEVATION_LIGHT_03 -> elevation.elevationLight03
    LdElevationThemeV2Value.ELEVATION_LIGHT_04 -> elevation.elevationLight04
    LdElevationThemeV2Value.ELEVATION_LIGHT_05 -> elevation.elevationLight05
    }
}
