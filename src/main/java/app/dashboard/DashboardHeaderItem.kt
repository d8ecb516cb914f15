/*
 * Header row of type 10 carrying a string resource id, by default the flyer and store locator
 * header. Both diff checks compare the same two fields, so a change in text or in fixed height
 * makes DiffUtil treat the row as a different item, not an update.
 */
package app.dashboard

import androidx.annotation.StringRes
import com.allelin.shoppersdrugmart.R

data class DashboardHeaderItem(
    @StringRes val headerStringRes: Int = R.string.dashboard_flyer_and_store_locator_header,
    val fixedHeight: Boolean = false
) : DashboardItem(type = 10) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other is DashboardHeaderItem &&
                headerStringRes == other.headerStringRes &&
                fixedHeight == other.fixedHeight
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other is DashboardHeaderItem &&
                headerStringRes == other.headerStringRes &&
                fixedHeight == other.fixedHeight
    }
}
