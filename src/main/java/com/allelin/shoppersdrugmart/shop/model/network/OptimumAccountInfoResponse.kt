/*
 * Holds the account-info JSON shape and converts it to the OptimumAccountInfo app model, mapping
 * each tier through its own toAppModel and turning a missing tier list into an empty one.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import cart.response.OptimumAccountInfo

@JsonClass(generateAdapter = true)
@Keep
data class OptimumAccountInfoResponse(
    val loyaltyEcommIdentifier: String?,
    val supportedRedeemTiers: List<OptimumRedeemValueResponse>?
) {
    fun toAppModel() =
        OptimumAccountInfo(
            loyaltyEcommIdentifier,
            supportedRedeemTiers?.map { it.toAppModel() }.orEmpty()
        )
}
