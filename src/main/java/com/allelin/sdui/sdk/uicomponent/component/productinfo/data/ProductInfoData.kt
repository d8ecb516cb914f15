package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import bs.Json
import bs.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * The JSON key for skuDetails is "displayTex1", not the property name. infoItems becomes an empty
 * list when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class ProductInfoData(
    /**
     * The header group data associated with this component.
     */
    val headerGroup: HeaderGroupData? = null,
    /**
     * The long text data associated with this component.
     */
    val longText: LongTextData? = null,
    /**
     * The SKU details related to the information.
     */
    @Json(name = "displayTex1") val skuDetails: String? = null,
    /**
     * The list of product info items.
     */
    val infoItems: List<InfoItemData> = emptyList(),
) : UiComponentData
