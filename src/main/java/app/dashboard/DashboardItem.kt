package app.dashboard

/**
 * A row of the home list. type is the row's view type, which picks its holder in DashboardAdapter;
 * the diff callback asks the old item whether the new one is the same item and has the same content.
 */
abstract class DashboardItem(val type: Int) {

    val viewType: Int get() = type

    abstract fun isSameItem(other: DashboardItem): Boolean

    abstract fun isContentSame(other: DashboardItem): Boolean
}
