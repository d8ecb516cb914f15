/*
 * Converts Contentful brand group query entries into NetworkBrandGroup models, dropping null
 * entries and null brand names.
 */
@file:JvmName("NetworkBrandGroupKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulBrandGroupQuery

fun List<GetContentfulBrandGroupQuery.ContentfulEntry?>?.toBrandGroupList(): List<NetworkBrandGroup> {
    // A null list yields an empty list; a missing node gives null groupType and brands.
    return this?.filterNotNull()?.map { contentfulEntry ->
        val brandGroupNode = contentfulEntry.fragments.brandGroup.brandGroup

        NetworkBrandGroup(
            brandGroup = NetworkBrandGroup.BrandGroup(
                groupType = brandGroupNode?.groupType,
                brands = brandGroupNode?.relevantBrands?.filterNotNull()
            )
        )
    } ?: emptyList()
}
