/*
 * Dashboard row of type 8 with one background flag. Both diff checks use data class equality.
 */
package app.dashboard

data class DashboardEmptySpaceSmallItem(
    val isMainBackgroundColor: Boolean = false
) : DashboardItem(type = 8) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other == this
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other == this
    }
}
