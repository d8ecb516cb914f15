/*
 * Maps an elevation data object onto the LdElevationThemeV2 contract by converting each raw value
 * to a Compose Dp. Every property is a val set once during construction, so each instance is a
 * snapshot. Changing fields of the passed data object later does not affect an existing instance;
 * build a new JfElevationV2 to pick up new values.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdElevationThemeV2

/**
 * With no argument, a fresh JfElevationV2Data supplies its default values. The data object is read
 * only while constructing and is not kept as a property.
 */
public class JfElevationV2(elevationData: JfElevationV2Data = JfElevationV2Data())
	: LdElevationThemeV2 {
	override val snackbarElevation: Dp = elevationData.snackbarElevation.dp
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
	 * The numbered properties copy their same-named data fields one to one, so a stored 4 becomes
	 * 4.dp, with no scaling or clamping.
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
	 * The dark and light variants come from their own data fields and are not derived from the
	 * numbered ones.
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
