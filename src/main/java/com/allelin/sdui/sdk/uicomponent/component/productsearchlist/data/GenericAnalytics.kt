/*
 * Moshi model of two optional analytics strings, each null when absent from JSON.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericAnalytics(val modelVersion: String? = null, val searchVariation: String? = null) {
    /**
     * Prints the same form a data class would generate.
     */
    override fun toString() = "GenericAnalytics(modelVersion=$modelVersion, searchVariation=$searchVariation)"
}
