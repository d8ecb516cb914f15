/*
 * Lets DiffUtil compare dashboard rows by handing identity to isSameItem and content to
 * isContentSame on the old item, so each row type sets its own rules.
 */
package app.dashboard

import androidx.recyclerview.widget.DiffUtil

class DashboardDiffCallback : DiffUtil.ItemCallback<DashboardItem>() {

    override fun areItemsTheSame(oldItem: DashboardItem, newItem: DashboardItem): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: DashboardItem, newItem: DashboardItem): Boolean {
        return oldItem.isContentSame(newItem)
    }
}
