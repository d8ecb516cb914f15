// Stand-in for com.androidadvance.topsnackbar.TSnackbar (topsnackbar, which no registry here
// serves): a message bar shown at the top of the screen over the given view's layout, taken away
// again after its duration (or when dismissed).
package com.androidadvance.topsnackbar

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

class TSnackbar private constructor(
    private val parent: ViewGroup,
    message: CharSequence,
    private val duration: Int
) {
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { dismiss() }

    val view: SnackbarLayout = SnackbarLayout(parent.context).apply {
        messageView.text = message
        layoutParams = if (parent is CoordinatorLayout) {
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.TOP }
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        }
    }

    val isShown: Boolean
        get() = view.parent != null

    fun show() {
        if (view.parent == null) parent.addView(view)
        handler.removeCallbacks(hideRunnable)
        when (duration) {
            LENGTH_INDEFINITE -> Unit
            LENGTH_SHORT -> handler.postDelayed(hideRunnable, SHORT_MILLIS)
            LENGTH_LONG -> handler.postDelayed(hideRunnable, LONG_MILLIS)
            else -> handler.postDelayed(hideRunnable, duration.toLong())
        }
    }

    fun dismiss() {
        handler.removeCallbacks(hideRunnable)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Takes the bar away for the given reason (one of the DISMISS_EVENT codes). */
    fun b(event: Int) {
        dismiss()
    }

    /** Puts the drawable at the message's start, sized to sizeDp. */
    fun setIconLeft(drawableRes: Int, sizeDp: Float): TSnackbar {
        val icon = sizedIcon(drawableRes, sizeDp)
        val current = view.messageView.compoundDrawables
        view.messageView.setCompoundDrawables(icon, current[1], current[2], current[3])
        return this
    }

    /** Puts the drawable at the message's end, sized to sizeDp. */
    fun setIconRight(drawableRes: Int, sizeDp: Float): TSnackbar {
        val icon = sizedIcon(drawableRes, sizeDp)
        val current = view.messageView.compoundDrawables
        view.messageView.setCompoundDrawables(current[0], current[1], icon, current[3])
        return this
    }

    private fun sizedIcon(drawableRes: Int, sizeDp: Float) =
        ContextCompat.getDrawable(view.context, drawableRes)?.mutate()?.apply {
            val px = (sizeDp * view.resources.displayMetrics.density).toInt()
            setBounds(0, 0, px, px)
        }

    /** The bar itself: the message, then an action button. */
    class SnackbarLayout(context: Context) : LinearLayout(context) {
        val messageView: TextView
        val actionView: TextView

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.parseColor("#323232"))
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            messageView = TextView(context).apply {
                id = messageId(context)
                setTextColor(Color.WHITE)
            }
            actionView = TextView(context).apply {
                setTextColor(Color.WHITE)
                visibility = View.GONE
            }
            addView(messageView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(actionView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        private companion object {
            /** The app's snackbar_text id, so that callers find the message by it. */
            fun messageId(context: Context): Int =
                context.resources.getIdentifier("snackbar_text", "id", context.packageName)
                    .takeIf { it != 0 } ?: View.generateViewId()
        }
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0
        private const val SHORT_MILLIS = 1500L
        private const val LONG_MILLIS = 2750L

        /** Shows over the nearest CoordinatorLayout above view, else over the window's content. */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar =
            TSnackbar(findParent(view), text, duration)

        private fun findParent(view: View): ViewGroup {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout && current.id == android.R.id.content) return current
                if (current is ViewGroup) fallback = current
                current = current.parent as? View
            }
            return fallback ?: throw IllegalArgumentException("No parent view to show the bar in")
        }
    }
}
