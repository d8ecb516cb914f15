/*
 * Calls the no-argument callback on each click, whatever the value of kind, and does not pass the
 * view.
 */
package app.dashboard2

import android.view.View

class NullaryClickListener(
    private val listener: () -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> listener()
            else -> listener()
        }
    }
}
