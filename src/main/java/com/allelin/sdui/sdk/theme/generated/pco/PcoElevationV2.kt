package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.generated.theme.LdElevationThemeV2

/**
 * Defines the elevations of all the common elements used in the application.
 *
 * @param elevationData Optional Data used to populate the Elevations.
 */
class PcoElevationV2(
    elevationData: PcoElevationV2Data = PcoElevationV2Data()
) : LdElevationThemeV2 {

    /**
     * Each value is read from elevationData once, during construction, and stored in this object's
     * own field. Changing elevationData afterwards does not update this theme, so build a new
     * PcoElevationV2 instead. With no argument, every instance gets its own default
     * PcoElevationV2Data.
     */
    override val snackbarElevation: Dp = elevationData.snackbarElevation
    override val pageControlElevation: Dp = elevationData.pageControlElevation
    override val cardElevation: Dp = elevationData.cardElevation
    override val cardElevationPressed: Dp = elevationData.cardElevationPressed
    override val buttonDefault: Dp = elevationData.buttonDefault
    override val buttonRaisedDark: Dp = elevationData.buttonRaisedDark
    override val buttonPressed: Dp = elevationData.buttonPressed
    override val alertElevation: Dp = elevationData.alertElevation
    override val actionSheetElevation: Dp = elevationData.actionSheetElevation
    override val atcElevationDefault: Dp = elevationData.atcElevationDefault
    override val atcElevationPressed: Dp = elevationData.atcElevationPressed
    /**
     * Each override reads the field of elevationData with the same name. Keep the names aligned
     * when adding tokens, because pointing at another field compiles without error whenever both
     * are Dp.
     */
    override val elevation00dp: Dp = elevationData.elevation00dp
    override val elevation01dp: Dp = elevationData.elevation01dp
    override val elevation01dpinverse: Dp = elevationData.elevation01dpinverse
    override val elevation02dp: Dp = elevationData.elevation02dp
    override val elevation03dp: Dp = elevationData.elevation03dp
    override val elevation04dp: Dp = elevationData.elevation04dp
    override val elevation06dp: Dp = elevationData.elevation06dp
    override val elevation08dp: Dp = elevationData.elevation08dp
    override val elevation09dp: Dp = elevationData.elevation09dp
    override val elevation12dp: Dp = elevationData.elevation12dp
    override val elevation16dp: Dp = elevationData.elevation16dp
    override val elevation24dp: Dp = elevationData.elevation24dp
    override val elevationDark01: Dp = elevationData.elevationDark01
    override val elevationDark02: Dp = elevationData.elevationDark02
    override val elevationDark03: Dp = elevationData.elevationDark03
    override val elevationDark04: Dp = elevationData.elevationDark04
    override val elevationDark05: Dp = elevationData.elevationDark05
    override val elevationLight01: Dp = elevationData.elevationLight01
    override val elevationLight02: Dp = elevationData.elevationLight02
    override val elevationLight03: Dp = elevationData.elevationLight03
    override val elevationLight04: Dp = elevationData.elevationLight04
    override val elevationLight05: Dp = elevationData.elevationLight05
}
