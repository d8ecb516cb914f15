/*
 * Singleton dashboard row of type 4 that both diff checks match only to itself.
 */
package app.dashboard

object DashboardMarkerItem : DashboardItem(type = 4) {
    override fun isSameItem(other: DashboardItem): Boolean = other is DashboardMarkerItem

    override fun isContentSame(other: DashboardItem): Boolean = other is DashboardMarkerItem
}
