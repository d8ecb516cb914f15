package app.ui.callbacks

import android.view.View

object VisibleOrGoneMapper : (Boolean) -> Int {
    override fun invoke(p1: Boolean): Int {
        // True gives View.VISIBLE and false gives View.GONE, matching BooleanToVisibilityMapperCopy.
        return if (p1) View.VISIBLE else View.GONE
    }
}
