package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.ArrayList
import nb.l.d.a

/**
 * A subclass of [a] which provides a callback when drawer is closed.
 */
class SDMDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : a(context, attrs, defStyleAttr) {

    /**
     * Null means nothing runs on close; the listener lambda reads this property each time, so a
     * later assignment still takes effect.
     */
    var onCloseCallback: (() -> Unit)? = null

    private val drawerListener =
        DrawerClosedListener(onClosed = { onCloseCallback?.invoke() })

    /**
     * The layout's listener list may be null until first registration, so it is created here
     * before adding.
     */
    init {
        // Registers the listener, creating the listener list on first use
        if (y == null) {
            y = ArrayList()
        }
        y.add(drawerListener)
    }

    /**
     * Only d forwards to onClosed; c, a and b are intentionally empty.
     */
    private class DrawerClosedListener(private val onClosed: () -> Unit) : nb.l.d.a.e {

        override fun c(drawerView: View) {}

        override fun a(newState: Int) {}

        override fun b(drawerView: View, slideOffset: Float) {}

        override fun d(drawerView: View) {
            onClosed()
        }

    }

}
