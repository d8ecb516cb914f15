/*
 * Adapts a PcxOpacityV2Data into the Float opacities that LdOpacityThemeV2 requires. Each value is
 * read once in the constructor, so later changes to the data object are not seen. With no
 * argument, it reads a freshly built PcxOpacityV2Data.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdOpacityThemeV2

class PcxOpacityV2(opacityData: PcxOpacityV2Data = PcxOpacityV2Data()) : LdOpacityThemeV2 {

    override val opacity25: Float = opacityData.opacity25.toFloat()
    override val opacity50: Float = opacityData.opacity50.toFloat()
    override val opacity75: Float = opacityData.opacity75.toFloat()
    override val opacity90: Float = opacityData.opacity90.toFloat()

    override val shoppingListItemImageInactive: Float =
        opacityData.shoppingListItemImageInactive.toFloat()
    /**
     * This value is assigned without toFloat, which Kotlin allows only if the data field is
     * already a Float. The same holds for offerTileImageActive below.
     */
    override val shoppingListItemImageActive: Float =
        opacityData.shoppingListItemImageActive
    override val miniProductTileActiveOpacity: Float =
        opacityData.miniProductTileActiveOpacity.toFloat()
    override val offerTileImageInactive: Float = opacityData.offerTileImageInactive.toFloat()
    override val offerTileImageActive: Float = opacityData.offerTileImageActive

}
