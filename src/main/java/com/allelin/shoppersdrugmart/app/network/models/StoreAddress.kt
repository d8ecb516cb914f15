/*
 * Holds one store address as six required strings, with a Moshi-generated adapter.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreAddress(
        val addressId: String,
        val addressName: String,
        val line1: String,
        val town: String,
        val postalCode: String,
        val phone: String
) {
    /**
     * Labels id and name, not the property names.
     */
    override fun toString(): String =
            "StoreAddress(id=$addressId, name=$addressName, line1=$line1, town=$town," +
                    " postalCode=$postalCode, phone=$phone)"
}
