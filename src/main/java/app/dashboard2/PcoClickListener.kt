package app.dashboard2

import android.view.View

/**
 * Wraps a no-argument callback as a View.OnClickListener that runs it once for each click,
 * whatever view was clicked.
 */
class PcoClickListener(private val listener: () -> Unit, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every mode runs the same callback.
        when (mode) {
            0 -> listener.invoke()
            else -> {
                listener.invoke()
            }
        }
    }
}
