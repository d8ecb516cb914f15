package app.dashboard2

import android.view.View

/** Runs the row's callback on a click; mode never changes what a click does. */
class ClickListenerAdapter(private val listener: () -> Unit, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.invoke()
    }
}
