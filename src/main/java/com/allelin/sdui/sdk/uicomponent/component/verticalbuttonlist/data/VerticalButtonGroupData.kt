/*
 * Holds a vertical button group's data: an optional header group and a required list of ButtonData
 * read from JSON.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class VerticalButtonGroupData(
    val headerGroup: HeaderGroupData?,
    val buttons: List<ButtonData>
) : UiComponentData
