/*
 * Holds a store id and an address, both optional and with no defaults.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GroceryStore(
    val storeId: String?,
    val address: Address?
)
