package app.dashboard3

import app.di5.Option as Optional
import app.dashboard.DashboardItem

/**
 * Combines the dashboard item lists of all present values in [array] into a single list.
 */
class DashboardItemsCombiner : Function1<Array<Any>, List<DashboardItem>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: Array<Any>): List<DashboardItem> {
        // Every element must be an Optional of items, or the cast throws. Absent values are
        // skipped and the remaining lists are joined in order.
        return array.map { it as Optional<List<DashboardItem>> }
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatten()
    }

    companion object {
        val INSTANCE = DashboardItemsCombiner()
    }
}
