package app.ui.adapters

import android.view.View

/** The review list footer's "back to top" tap. */
class BackToTopClickLambda(private val onBackToTop: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = onBackToTop()
}
