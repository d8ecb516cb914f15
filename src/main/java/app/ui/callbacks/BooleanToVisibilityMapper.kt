/*
 * Maps true to View.VISIBLE and false to View.GONE, never to View.INVISIBLE.
 */
package app.ui.callbacks

import android.view.View

object BooleanToVisibilityMapper : (Boolean) -> Int {

    override fun invoke(isTrue: Boolean) = if (isTrue) View.VISIBLE else View.GONE
}
