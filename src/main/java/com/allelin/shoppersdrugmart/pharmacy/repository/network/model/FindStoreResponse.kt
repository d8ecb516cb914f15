/*
 * Holds the stores array from a store lookup; toAppModel converts each entry in order into a
 * DRxStore, and an empty list stays empty.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass
import pharmacy.model.DRxStore

@JsonClass(generateAdapter = true)
data class FindStoreResponse(
    val stores: List<DRxStoreResponse>,
) : AppModelConvertible<List<DRxStore>> {

   override fun toAppModel(): List<DRxStore> = stores.map { it.toAppModel() }
}
