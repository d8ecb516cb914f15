/*
 * Holds an action list as it arrives in JSON: an optional header group and the action items, each
 * with display text, an optional left icon and a call to action.
 */
package com.allelin.sdui.sdk.uicomponent.component.actionlist.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * actionItems has no default, so JSON without it fails to parse, while headerGroup and leftIcon
 * fall back to null.
 */
@JsonClass(generateAdapter = true)
data class ActionListData(
    val headerGroup : HeaderGroupData? = null,
    val actionItems : List<ActionItemData>
): UiComponentData {
    @JsonClass(generateAdapter = true)
    data class ActionItemData(
        val displayText : String,
        val leftIcon : ImageData? = null,
        val callToAction : CallToAction,
    )
}
