/*
 * Holds optional grocery store, pharmacy text and pharmacy store details; each may be null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeStores (
    val groceryStoreInfo: GroceryStore?,
    val pharmacy: String?,
    val pharmacyStoreInfo: PharmacyStore?
)
