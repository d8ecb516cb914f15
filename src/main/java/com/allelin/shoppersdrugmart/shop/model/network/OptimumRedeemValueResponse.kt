/*
 * Models one redeem tier from JSON and converts it to OptimumRedeemValue, keeping every field
 * nullable.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import cart.response.OptimumRedeemValue

@JsonClass(generateAdapter = true)
@Keep
data class OptimumRedeemValueResponse(
    val bonusTier: Boolean? ,
    val loyaltyEcommIdentifier: String? ,
    val loyaltyMemberId: String? ,
    val name: String? ,
    val optimumPoints: String? ,
    val redeemValue: RedeemValueResponse?
) {
    /**
     * The nested redeemValue is flattened into two arguments, value and formattedValue; when it is
     * null, both arguments are null.
     */
    fun toAppModel() =
        OptimumRedeemValue(
            bonusTier,
            loyaltyEcommIdentifier,
            loyaltyMemberId,
            name,
            optimumPoints,
            redeemValue?.value,
            redeemValue?.formattedValue
        )

    /**
     * Lists all six properties, printing redeemValue through its own toString.
     */
    override fun toString(): String {
        return "OptimumRedeemValueResponse(bonusTier=$bonusTier, loyaltyEcommIdentifier=$loyaltyEcommIdentifier, loyaltyMemberId=$loyaltyMemberId, name=$name, optimumPoints=$optimumPoints, redeemValue=$redeemValue)"
    }
}
