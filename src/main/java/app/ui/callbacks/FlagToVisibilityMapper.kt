package app.ui.callbacks

import android.view.View

object FlagToVisibilityMapper : Function1<Boolean, Int> {

    override fun invoke(value: Boolean): Int {
        // False maps to GONE, not INVISIBLE, so the view takes no space.
        return if (value) View.VISIBLE else View.GONE
    }
}
