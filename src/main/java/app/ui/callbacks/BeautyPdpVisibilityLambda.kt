/*
 * Maps a boolean to a View visibility: true gives VISIBLE and false gives GONE, never INVISIBLE.
 */
package app.ui.callbacks

import android.view.View

object BeautyPdpVisibilityLambda : Function1<Boolean, Int> {
    override fun invoke(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
}
