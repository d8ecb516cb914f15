/*
 * Turns the numbers in a PcoElevationV2Data into the Dp values that LdElevationThemeV2 exposes, by
 * applying the Compose dp extension to each field. Every property is a val set during
 * construction, so the data is read only once, and later changes to that object do not reach an
 * existing instance. Leaving out the argument builds a fresh data object with its own defaults.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
     * Each entry copies the data field of the same name, so a data value of 6 gives 6.dp here.
     */
    override val snackbarElevation: Dp = elevationData.snackbarElevation.dp
    override val pageControlElevation: Dp = elevationData.pageControlElevation.dp
    override val cardElevation: Dp = elevationData.cardElevation.dp
    override val cardElevationPressed: Dp = elevationData.cardElevationPressed.dp
    override val buttonDefault: Dp = elevationData.buttonDefault.dp
    override val buttonRaisedDark: Dp = elevationData.buttonRaisedDark.dp
    override val buttonPressed: Dp = elevationData.buttonPressed.dp
    override val alertElevation: Dp = elevationData.alertElevation.dp
    override val actionSheetElevation: Dp = elevationData.actionSheetElevation.dp
    override val atcElevationDefault: Dp = elevationData.atcElevationDefault.dp
    override val atcElevationPressed: Dp = elevationData.atcElevationPressed.dp
    /**
     * The numbered scale is filled the same way. The figure in each name is not checked against
     * the data, so elevation04dp equals whatever elevationData.elevation04dp holds.
     */
    override val elevation00dp: Dp = elevationData.elevation00dp.dp
    override val elevation01dp: Dp = elevationData.elevation01dp.dp
    override val elevation01dpinverse: Dp = elevationData.elevation01dpinverse.dp
    override val elevation02dp: Dp = elevationData.elevation02dp.dp
    override val elevation03dp: Dp = elevationData.elevation03dp.dp
    override val elevation04dp: Dp = elevationData.elevation04dp.dp
    override val elevation06dp: Dp = elevationData.elevation06dp.dp
    override val elevation08dp: Dp = elevationData.elevation08dp.dp
    override val elevation09dp: Dp = elevationData.elevation09dp.dp
    override val elevation12dp: Dp = elevationData.elevation12dp.dp
    override val elevation16dp: Dp = elevationData.elevation16dp.dp
    override val elevation24dp: Dp = elevationData.elevation24dp.dp
    /**
     * The dark and light series map one-to-one onto their data fields, with no adjustment between
     * them.
     */
    override val elevationDark01: Dp = elevationData.elevationDark01.dp
    override val elevationDark02: Dp = elevationData.elevationDark02.dp
    override val elevationDark03: Dp = elevationData.elevationDark03.dp
    override val elevationDark04: Dp = elevationData.elevationDark04.dp
    override val elevationDark05: Dp = elevationData.elevationDark05.dp
    override val elevationLight01: Dp = elevationData.elevationLight01.dp
    override val elevationLight02: Dp = elevationData.elevationLight02.dp
    override val elevationLight03: Dp = elevationData.elevationLight03.dp
    override val elevationLight04: Dp = elevationData.elevationLight04.dp
    override val elevationLight05: Dp = elevationData.elevationLight05.dp
}
