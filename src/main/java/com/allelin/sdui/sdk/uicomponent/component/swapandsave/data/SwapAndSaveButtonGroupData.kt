package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * [UiComponentData] representing the contents of a SwapAndSave component.
 *
 * @property headerGroup (Optional) The data model of the HeaderGroup component.
 * @property buttons A list of button models.
 */
@JsonClass(generateAdapter = true)
data class SwapAndSaveButtonGroupData(
    val headerGroup: HeaderGroupData?,
    val buttons: List<ButtonData>?,
) : UiComponentData
