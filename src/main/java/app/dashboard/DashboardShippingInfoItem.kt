/*
 * Row of type 16 with one eligibility flag. Both checks use equality, so flipping isCdpEligible
 * makes it a different item.
 */
package app.dashboard

data class DashboardShippingInfoItem(
    val isCdpEligible: Boolean
) : DashboardItem(type = 16) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other is DashboardShippingInfoItem && this == other
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other is DashboardShippingInfoItem && this == other
    }
}
