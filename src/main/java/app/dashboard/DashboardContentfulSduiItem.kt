/*
 * Dashboard row of type 17 holding a list of UI components. Both diff checks use data class
 * equality, so a changed components list counts as a different item.
 */
package app.dashboard

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

data class DashboardContentfulSduiItem(
    val components: List<UiComponent<UiComponentData>>
) : DashboardItem(type = 17) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other == this
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other == this
    }
}
