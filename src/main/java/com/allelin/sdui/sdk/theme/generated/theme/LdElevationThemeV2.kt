/*
 * Declares the elevation values the theme exposes as Dp getters, each defaulting to 0.dp, meaning
 * no shadow. An implementing theme overrides the levels it styles. There is no state or call
 * order.
 */
package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * AUTO GENERATED - Do not modify.
 */
interface LdElevationThemeV2 {
    val actionSheetElevation: Dp
        get() = 0.dp

    val alertElevation: Dp
        get() = 0.dp

    val atcElevationDefault: Dp
        get() = 0.dp

    /**
     * The default and pressed slots both return 0.dp, so a press shows no elevation change until a
     * theme overrides at least one of them.
     */
    val atcElevationPressed: Dp
        get() = 0.dp

    val buttonDefault: Dp
        get() = 0.dp

    val buttonPressed: Dp
        get() = 0.dp

    val buttonRaisedDark: Dp
        get() = 0.dp

    val cardElevation: Dp
        get() = 0.dp

    val cardElevationPressed: Dp
        get() = 0.dp

    /**
     * The numbers in these names are not read by the code. elevation24dp returns 0.dp like every
     * other slot unless an implementation supplies a value.
     */
    val elevation00dp: Dp
        get() = 0.dp

    val elevation01dp: Dp
        get() = 0.dp

    val elevation01dpinverse: Dp
        get() = 0.dp

    val elevation02dp: Dp
        get() = 0.dp

    val elevation03dp: Dp
        get() = 0.dp

    val elevation04dp: Dp
        get() = 0.dp

    val elevation06dp: Dp
        get() = 0.dp

    val elevation08dp: Dp
        get() = 0.dp

    val elevation09dp: Dp
        get() = 0.dp

    val elevation12dp: Dp
        get() = 0.dp

    val elevation16dp: Dp
        get() = 0.dp

    val elevation24dp: Dp
        get() = 0.dp

    val elevationDark01: Dp
        get() = 0.dp

    val elevationDark02: Dp
        get() = 0.dp

    val elevationDark03: Dp
        get() = 0.dp

    val elevationDark04: Dp
        get() = 0.dp

    val elevationDark05: Dp
        get() = 0.dp

    val elevationLight01: Dp
        get() = 0.dp

    val elevationLight02: Dp
        get() = 0.dp

    val elevationLight03: Dp
        get() = 0.dp

    val elevationLight04: Dp
        get() = 0.dp

    val elevationLight05: Dp
        get() = 0.dp

    val pageControlElevation: Dp
        get() = 0.dp

    val snackbarElevation: Dp
        get() = 0.dp
}
