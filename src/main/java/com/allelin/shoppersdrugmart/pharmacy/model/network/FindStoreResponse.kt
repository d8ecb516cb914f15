/*
 * Parses a stores list and converts it to app models by calling toAppModel on each
 * DRxStoreResponse.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import f.a.a.b.b.f_2 as StoreModel
import f.a.a.c.e.a as AppModelConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindStoreResponse(val stores: List<DRxStoreResponse>) :
    AppModelConvertible<List<StoreModel>> {

    /**
     * The order is kept, and an empty stores list gives an empty list.
     */
    override fun toAppModel() = stores.map { it.toAppModel() }
}
