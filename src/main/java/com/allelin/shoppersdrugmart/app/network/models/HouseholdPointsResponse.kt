/*
 * Receives the points JSON, whose lifetime key is spelled dollarsRedeemedLifetime, and converts it
 * to the app's HouseholdPoints by copying the three numbers in order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

@Keep
@JsonClass(generateAdapter = true)
data class HouseholdPointsResponse (
    val balance: Int,
    val dollarsRedeemable: Int,
    val dollarsRedeemedLifetime: Int
): AppModelConvertible<HouseholdPoints> {
    override fun toAppModel(): HouseholdPoints {
        return HouseholdPoints(balance, dollarsRedeemable, dollarsRedeemedLifetime)
    }
}
