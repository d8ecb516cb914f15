/*
 * Holds what one search-menu query row shows: its text, optional left and right icons, an action,
 * an optional url and an optional left image. It also maps an icon value to a Material filled
 * vector for drawing.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.Image
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.QueryData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class SearchMenuQueryItemUiState(
    val displayText: String = "",
    val rightIcon: QueryData.Icon? = null,
    val leftIcon: QueryData.Icon? = null,
    val action: QueryData.Action = QueryData.Action.NONE,
    val url: String? = null,
    val leftImage: Image? = null,
): UiState {
    /**
     * The `when` has no else branch, so it must cover every QueryData.Icon value; adding a value
     * without mapping it here fails to compile.
     */
    fun getIcon(icon: QueryData.Icon): ImageVector {
        return when (icon) {
            QueryData.Icon.Search -> Icons.Filled.Search
            QueryData.Icon.Timer -> Icons.Filled.Timer
            QueryData.Icon.Close -> Icons.Filled.Close
        }
    }
}
