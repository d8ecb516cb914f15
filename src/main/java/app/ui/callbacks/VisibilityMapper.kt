/*
 * Maps true to View.VISIBLE and false to View.GONE, never to INVISIBLE.
 */
package app.ui.callbacks

import android.view.View

object VisibilityMapper : (Boolean) -> Int {
    override fun invoke(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }
}
