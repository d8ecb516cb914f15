package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.getMockSorts

/**
 * Mock sorts and navigation, used for previews.
 */
val browseL2Data = BrowseL2Data(
    sorts = getMockSorts(),
    categoryNavigation = getNavMockData(),
)

@Composable
internal fun BrowseL2Preview() {
    ThemeV2 {
        BrowseL2UiEntry(component = MockEntityManager.component)
    }
}
