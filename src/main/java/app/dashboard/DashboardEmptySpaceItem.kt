/*
 * Dashboard row of type 6 with one background flag. Both diff checks use data class equality.
 */
package app.dashboard

data class DashboardEmptySpaceItem(
    val isMainBackgroundColor: Boolean = false
) : DashboardItem(type = 6) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other == this
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other == this
    }
}
