/*
 * Holds mutable opacity defaults as fractions from 0.25 to 0.9, while the two active-image fields
 * are the Int 1.
 */
package com.allelin.sdui.sdk.theme.generated.pco

class PcoOpacityV2Data {
    var opacity25: Double = 0.25
    var opacity50: Double = 0.5
    var opacity75: Double = 0.75
    var opacity90: Double = 0.9
    var shoppingListItemImageInactive: Double = 0.25
    var shoppingListItemImageActive: Int = 1
    var miniProductTileActiveOpacity: Double = 0.5
    var offerTileImageInactive: Double = 0.5
    var offerTileImageActive: Int = 1
}
