/*
 * Holds a sort component's options and labels. Fields missing from the JSON fall back to an empty
 * sort list and null labels.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.Sort
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortData(
    val sorts: List<Sort> = emptyList(),
    val sortsLabel: String? = null,
    val applyButtonText: String? = null
) : UiComponentData
