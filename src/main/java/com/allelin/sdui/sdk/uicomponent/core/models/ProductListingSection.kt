/*
 * Wraps the component list that Moshi reads from the JSON key components.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListingSection(
    val components: List<UiComponent<UiComponentData>>
)
