package app.ui.callbacks

import android.view.View

/** A shown flag as the view visibility it stands for: VISIBLE when true, GONE when false. */
object BooleanToVisibilityLambda : (Boolean) -> Int {
    override fun invoke(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
