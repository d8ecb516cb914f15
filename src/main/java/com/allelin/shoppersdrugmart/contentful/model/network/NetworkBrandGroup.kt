/*
 * Holds a brand group's type and brand names, either possibly absent.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkBrandGroup(

    val brandGroup: BrandGroup
) {
    data class BrandGroup(

        val groupType: String?,

        val brands: List<String>?
    )
}
