/*
 * Holds two account-verification flags, read with Gson under their matching JSON key names.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName

data class AssuranceDetails(
    @SerializedName("accountVerified") val accountVerified: Boolean,
    @SerializedName("cardHolderAuthenticated") val cardHolderAuthenticated: Boolean
)
