/*
 * A fixed sample PromoTileConfigData, built from positional AdRequestDataV2 arguments that are
 * mostly null.
 */
package com.allelin.sdui.sdk.uicomponent.data

public val mockPromoTileConfigData: PromoTileConfigData = PromoTileConfigData(mediaConfiguration =
    AdRequestDataV2(null, "PROMO_TILE", null, null, null, null, null, null, false, null))
