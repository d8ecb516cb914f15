/*
 * Holds a JSON configuration payload of on/off switches plus one integer policy value, parsed by
 * Moshi, and converts it into the ConfigBeauty app model through toAppModel.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigBeauty
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills any field missing from the JSON with its default, so absent
 * switches read as false and waitingRoomPolicy as 100.
 */
@JsonClass(generateAdapter = true)
data class ConfigBeautyResponse(
    val frontShop: Boolean = false,
    val disableCheckoutCvv: Boolean = false,
    val enableRatingsAndReviews: Boolean = false,
    val enableInStoreInventory: Boolean = false,
    val enableQuickShop: Boolean = false,
    val enableDataScienceAPIForProductRecommendations: Boolean = false,
    val enableGiftCards: Boolean = false,
    val waitingRoomPolicy: Int = 100,
    val isFingerPrintEnabled: Boolean = false,
    val displayRecyclingFee: Boolean = false,
    val is3DSEnabled: Boolean = false,
    val isPCPayEnabled: Boolean = false,
    val displaySduiFeatureCard: Boolean = false,
    val displayBopis: Boolean = false
) {
    /**
     * Arguments are passed by position in declaration order, so they must line up with
     * ConfigBeauty's constructor; swapping two Boolean arguments would still compile.
     */
    fun toAppModel() = ConfigBeauty(
        this.frontShop,
        this.disableCheckoutCvv,
        this.enableRatingsAndReviews,
        this.enableInStoreInventory,
        this.enableQuickShop,
        this.enableDataScienceAPIForProductRecommendations,
        this.enableGiftCards,
        this.waitingRoomPolicy,
        this.isFingerPrintEnabled,
        this.displayRecyclingFee,
        this.is3DSEnabled,
        this.isPCPayEnabled,
        this.displaySduiFeatureCard,
        this.displayBopis
    )
}
