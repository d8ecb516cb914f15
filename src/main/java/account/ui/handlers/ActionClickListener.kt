package account.ui.handlers

import android.view.View

class ActionClickListener(
    val action: () -> Unit,
    val kind: Int,
) : View.OnClickListener {

    // Every kind wraps a different click callback; each one simply runs it.
    override fun onClick(v: View?) {
        // Every kind, including unlisted ones, runs the same action, so kind never changes
        // behaviour.
        when (kind) {
            0 -> action.invoke()
            1 -> action.invoke()
            2 -> action.invoke()
            else -> action.invoke()
        }
    }
}
