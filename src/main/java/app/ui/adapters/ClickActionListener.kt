package app.ui.adapters

import android.view.View

class ClickActionListener(private val action: () -> Unit, private val kind: Int) :
    View.OnClickListener {

    // Every kind runs the same action; the kind only tells which screen created the listener.
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                action.invoke()
            }
            1 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
