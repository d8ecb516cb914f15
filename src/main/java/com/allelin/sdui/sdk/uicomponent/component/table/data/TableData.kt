/*
 * Describes a table component for the UI: an optional header group, an alignment string that
 * defaults to LEFT when absent, and a required list of rows.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class TableData(
    val headerGroup: HeaderGroupData? = null,
    val alignment: String? = "LEFT",
    val rows: List<RowData>
) : UiComponentData {
    /** Displayed table varient in Full Page Width / Half page width*/
    enum class TableVarient {
        FULL_PAGE_WIDTH,
        HALF_PAGE_WIDTH
    }
}
