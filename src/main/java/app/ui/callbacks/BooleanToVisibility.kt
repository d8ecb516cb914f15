package app.ui.callbacks

import android.view.View

/**
 * Converts a boolean to a visibility value (VISIBLE if true)
 */
internal object BooleanToVisibility : (Boolean) -> Int {
    /**
     * False maps to GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    override fun invoke(p1: Boolean) =
        if (p1) View.VISIBLE else View.GONE
}
