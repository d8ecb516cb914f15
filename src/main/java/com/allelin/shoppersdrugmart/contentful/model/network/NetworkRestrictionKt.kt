/*
 * Turns the query's restriction entries into NetworkRestriction values, keeping list length and
 * order.
 */
@file:JvmName("NetworkRestrictionKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.graphql.RestrictionList

fun List<RestrictionList?>?.toRestrictionList(): List<NetworkRestriction?>? =
    this?.map {
        // The categories variant is tried first, so an entry with both variants becomes a
        // categories restriction. An entry matching neither variant, or a null entry, becomes null
        // rather than being dropped.
        it?.asPropertiesCategoriesRestriction?.let { restriction ->
            NetworkCategoriesRestriction(
                id = restriction.id,
                showContent = restriction.showContent,
                categories = restriction.categories
            )
        } ?: it?.asPropertiesPlatformRestriction?.let { restriction ->
            NetworkPlatformRestriction(
                id = restriction.id,
                targetPlatform = restriction.targetPlatform
            )
        }
    }
