/*
 * Holds a household's points balance, redeemable dollars and lifetime redeemed dollars as required
 * whole numbers.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HouseholdPoints (
    val balance: Int,
    val dollarsRedeemable: Int,
    val dollarsRedeemedLifeTime: Int
)
