/*
 * Holds a search menu's optional header group and its query entries, which default to an empty
 * list when omitted.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMenuData(
    val headerGroup: HeaderGroupData? = null,
    val queryList: List<QueryData> = emptyList()
) : UiComponentData
