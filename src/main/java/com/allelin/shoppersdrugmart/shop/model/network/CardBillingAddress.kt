/*
 * Holds a card's billing address for Gson. The @SerializedName keys map administrativeArea to
 * region and locality to city, and every property is declared as a non-null String.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName

data class CardBillingAddress(

    @SerializedName("address1")
    val address1: String,

    @SerializedName("address2")
    val address2: String,

    @SerializedName("administrativeArea")
    val region: String,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("locality")
    val city: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("postalCode")
    val postalCode: String
)
