/*
 * Row of type 0 with header and title string ids. Both diff checks ignore the ids, so DiffUtil
 * sees any two such rows as equal.
 */
package app.dashboard

import androidx.annotation.StringRes

data class DashboardPreviousPurchasesHeaderItem protected constructor(
    @StringRes val headerStringRes: Int,
    @StringRes val titleStringRes: Int
) : DashboardItem(type = 0) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other is DashboardPreviousPurchasesHeaderItem
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other is DashboardPreviousPurchasesHeaderItem
    }
}
