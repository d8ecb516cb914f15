/*
 * Dashboard row of type 7 with one background flag. Both diff checks use data class equality.
 */
package app.dashboard

data class DashboardEmptySpaceLargeItem(
    val isMainBackgroundColor: Boolean = false
) : DashboardItem(type = 7) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other == this
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other == this
    }
}
