package app.ui.callbacks

import android.view.View

object BooleanToVisibilityMapperCopy : (Boolean) -> Int {
    override fun invoke(p1: Boolean): Int {
        // Returns the same values as VisibleOrGoneMapper; keep the two in step.
        return if (p1) View.VISIBLE else View.GONE
    }
}
