package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A subclass of [DrawerLayout] which provides a callback when drawer is closed.
 */
class SDMDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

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
        addDrawerListener(drawerListener)
    }

    /**
     * Only onDrawerClosed forwards to onClosed; the other callbacks are intentionally empty.
     */
    private class DrawerClosedListener(private val onClosed: () -> Unit) : DrawerLayout.DrawerListener {

        override fun onDrawerOpened(drawerView: View) {}

        override fun onDrawerStateChanged(newState: Int) {}

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerClosed(drawerView: View) {
            onClosed()
        }

    }

}
