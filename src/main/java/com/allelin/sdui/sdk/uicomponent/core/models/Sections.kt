/*
 * Groups up to ten optional page sections read from JSON. Every property defaults to null, so any
 * section the payload leaves out is simply absent. Moshi reads and writes it through
 * SectionsJsonAdapter.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sections (
    val categoryNavigationSection: CategoryNavigationSection? = null,
    val categoryNavigationAdSection: CategoryNavigationAdSection? = null,
    val topAdSection: TopAdSection? = null,
    val headlineSection: HeadlineSection? = null,
    val headerSection: HeaderSection? = null,
    val mainContentCollection: MainContentCollection? = null,
    val productListingSection: ProductListingSection? = null,
    val filtersSection: FiltersSection? = null,
    val sortsSection: SortsSection? = null,
    val bannerSection: BannerSection? = null
)
