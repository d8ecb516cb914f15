package app.dashboard2

import android.view.View

/** Runs the header's callback on a click; mode never changes what a click does. */
class AllBrandsClickListener(private val listener: () -> Unit, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.invoke()
    }
}
