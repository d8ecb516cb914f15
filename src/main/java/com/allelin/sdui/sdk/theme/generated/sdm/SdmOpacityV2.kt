/*
 * Copies each value of an SdmOpacityV2Data into the Float properties of LdOpacityThemeV2 once,
 * while the object is constructed, so later edits to the data object are not seen. Int entries
 * convert as well: shoppingListItemImageActive 1 becomes 1.0f, and opacity25 0.25 becomes 0.25f.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.generated.theme.LdOpacityThemeV2

class SdmOpacityV2(opacityData: SdmOpacityV2Data = SdmOpacityV2Data()) : LdOpacityThemeV2 {
    override val opacity25 = opacityData.opacity25.toFloat()
    override val opacity50 = opacityData.opacity50.toFloat()
    override val opacity75 = opacityData.opacity75.toFloat()
    override val opacity90 = opacityData.opacity90.toFloat()
    override val shoppingListItemImageInactive = opacityData.shoppingListItemImageInactive.toFloat()
    override val shoppingListItemImageActive = opacityData.shoppingListItemImageActive.toFloat()
    override val miniProductTileActiveOpacity = opacityData.miniProductTileActiveOpacity.toFloat()
    override val offerTileImageInactive = opacityData.offerTileImageInactive.toFloat()
    override val offerTileImageActive = opacityData.offerTileImageActive.toFloat()
}
