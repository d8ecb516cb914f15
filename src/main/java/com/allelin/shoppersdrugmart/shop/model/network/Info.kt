/*
 * Holds card payment data: assurance details, billing address, card details and card network, each
 * tied to a fixed JSON key by Gson's SerializedName.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("assuranceDetails")
    val assuranceDetails: AssuranceDetails,
    @SerializedName("billingAddress")
    val billingAddress: CardBillingAddress,
    @SerializedName("cardDetails")
    val cardDetails: String,
    @SerializedName("cardNetwork")
    val cardNetwork: String
)
