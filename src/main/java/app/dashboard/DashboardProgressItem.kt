/*
 * Singleton row of type 5 that both diff checks match only to itself.
 */
package app.dashboard

object DashboardProgressItem : DashboardItem(type = 5) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other is DashboardProgressItem
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other is DashboardProgressItem
    }
}
