/*
 * Holds the shipping regions from a JSON body; toAppModel maps each one to a Region, keeping list
 * order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.account.model.Region
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautyRegionsResponse(
    val regions: List<BeautyShippingAddressRegion>
) {
    fun toAppModel(): List<Region> = regions.map { it.toAppModel() }
}
