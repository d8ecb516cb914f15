/*
 * Holds the JSON for a shop carousel. The JSON key displayText1 fills subTitle and headline
 * defaults to empty, while productTiles is a var, so it can be replaced after parsing.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyShopCarouselData(
    val headline: String = "",
    @Json(name = "displayText1")
    val subTitle: String? = null,
    val headerGroup: HeaderGroupData? = null,
    val callToAction: CallToAction? = null,
    var productTiles: List<ProductTileDetails> = emptyList()
) : UiComponentData
