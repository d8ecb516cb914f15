/*
 * Singleton placeholder row of type 33 that both diff checks match only to itself.
 */
package app.dashboard

object DashboardPlaceholderItem : DashboardItem(33) {
    override fun isSameItem(other: DashboardItem): Boolean = other is DashboardPlaceholderItem

    override fun isContentSame(other: DashboardItem): Boolean = other is DashboardPlaceholderItem
}
