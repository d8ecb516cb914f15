package com.allelin.sdui.sdk.theme.generated.pcx

/**
 * Opacity fractions, expected in 0..1. The two active-image entries are Float 1, fully opaque,
 * which PcxOpacityV2 reads as they are.
 */
class PcxOpacityV2Data {
    var opacity25: Double = 0.25
    var opacity50: Double = 0.5
    var opacity75: Double = 0.75
    var opacity90: Double = 0.9
    var shoppingListItemImageInactive: Double = 0.25
    var shoppingListItemImageActive: Float = 1f
    var miniProductTileActiveOpacity: Double = 0.5
    var offerTileImageInactive: Double = 0.5
    var offerTileImageActive: Float = 1f
}
