package app.ui.callbacks

import android.view.View

/**
 * Converts a boolean to a visibility value (VISIBLE if true)
 */
internal object BooleanToVisibilityAlt : (Boolean) -> Int {
    /**
     * Same mapping as BooleanToVisibility: false gives GONE, never INVISIBLE.
     */
    override fun invoke(p1: Boolean) =
        if (p1) View.VISIBLE else View.GONE
}
