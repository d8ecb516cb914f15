/*
 * Adapts a no-argument callback to View.OnClickListener and runs it once per click; the clicked
 * view is never passed on.
 */
package app.dashboard2

import android.view.View

class MultiModeClickListener(private val listener: () -> Unit, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every mode runs the same callback.
        when (mode) {
            0 -> listener.invoke()
            1 -> listener.invoke()
            else -> {
                listener.invoke()
            }
        }
    }
}
