/*
 * Holds mutable integer elevation values, each with a default set at declaration. A new instance
 * always starts from these defaults, and any field can be reassigned afterwards with no range
 * check. Some names share a starting value: snackbarElevation and elevation06dp both start at 6,
 * yet changing one leaves the other unchanged.
 */
package com.allelin.sdui.sdk.theme.generated.jf

class JfElevationV2Data {
    var elevation00dp: Int = 0
    var snackbarElevation: Int = 6
    var cardElevation: Int = 2
    var cardElevationPressed: Int = 4
    var buttonDefault: Int = 2
    var buttonRaisedDark: Int = 2
    var buttonPressed: Int = 8
    var alertElevation: Int = 4
    var actionSheetElevation: Int = 2
    var atcElevationDefault: Int = 2
    var atcElevationPressed: Int = 8
    var elevation01dp: Int = 1
    var elevation01dpinverse: Int = 1
    var elevation02dp: Int = 2
    var elevation03dp: Int = 3
    var elevation04dp: Int = 4
    var elevation06dp: Int = 6
    var elevation08dp: Int = 8
    var elevation09dp: Int = 9
    var elevation12dp: Int = 12
    var elevation16dp: Int = 16
    var elevation24dp: Int = 24
    var elevationDark01: Int = 1
    var elevationDark02: Int = 2
    var elevationDark03: Int = 3
    var elevationDark04: Int = 4
    var elevationDark05: Int = 5
    var elevationLight01: Int = 1
    var elevationLight02: Int = 2
    var elevationLight03: Int = 3
    var elevationLight04: Int = 4
    var elevationLight05: Int = 5
}
