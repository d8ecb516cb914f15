/*
 * Adapts PcoOpacityV2Data to LdOpacityThemeV2 by reading every value once at construction and
 * converting it to Float, so 0.25 becomes 0.25f. opacityData is a plain constructor parameter and
 * is not kept, so later changes to that data object are not seen.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdOpacityThemeV2

class PcoOpacityV2(opacityData: PcoOpacityV2Data = PcoOpacityV2Data()) : LdOpacityThemeV2 {
    override val opacity25 = opacityData.opacity25.toFloat()
    override val opacity50 = opacityData.opacity50.toFloat()
    override val opacity75 = opacityData.opacity75.toFloat()
    override val opacity90 = opacityData.opacity90.toFloat()

    override val shoppingListItemImageInactive: Float =
        opacityData.shoppingListItemImageInactive.toFloat()
    /**
     * The Int default 1 becomes 1.0f, full opacity.
     */
    override val shoppingListItemImageActive: Float =
        opacityData.shoppingListItemImageActive.toFloat()

    override val miniProductTileActiveOpacity: Float =
        opacityData.miniProductTileActiveOpacity.toFloat()

    override val offerTileImageInactive: Float =
        opacityData.offerTileImageInactive.toFloat()
    override val offerTileImageActive: Float =
        opacityData.offerTileImageActive.toFloat()
}
