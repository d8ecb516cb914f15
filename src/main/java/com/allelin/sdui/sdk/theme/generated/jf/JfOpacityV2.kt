/*
 * Adapts JfOpacityV2Data to the opacity theme by converting each field to Float. Each value is
 * read once, when the object is constructed, so later edits to the data object are not seen. With
 * no argument, a fresh JfOpacityV2Data supplies the defaults.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdOpacityThemeV2

class JfOpacityV2(opacityData: JfOpacityV2Data = JfOpacityV2Data()) : LdOpacityThemeV2 {
    override val opacity25 = opacityData.opacity25.toFloat()
    override val opacity50 = opacityData.opacity50.toFloat()
    override val opacity75 = opacityData.opacity75.toFloat()
    override val opacity90 = opacityData.opacity90.toFloat()
    override val shoppingListItemImageInactive = opacityData.shoppingListItemImageInactive.toFloat()
    /**
     * The Int source value 1 becomes 1.0f here, in the same Float range as the fractions converted
     * from Double fields.
     */
    override val shoppingListItemImageActive = opacityData.shoppingListItemImageActive.toFloat()
    override val miniProductTileActiveOpacity = opacityData.miniProductTileActiveOpacity.toFloat()
    override val offerTileImageInactive = opacityData.offerTileImageInactive.toFloat()
    override val offerTileImageActive = opacityData.offerTileImageActive.toFloat()
}
