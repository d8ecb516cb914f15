/*
 * A NetworkRestriction holding a show-content flag and category names, every field nullable.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

internal data class NetworkCategoriesRestriction(
    override val id: String?,
    val showContent: Boolean?,
    val categories: List<String?>?
): NetworkRestriction
