package com.allelin.ldmediasuite.htmlads.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.allelin.ldmediasuite.htmlads.LDAdLoader

public class LDAdXMLWrapper(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context, attrs
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal lateinit var adLoader: LDAdLoader

    internal var releaseOnDetach = true

    /** The loader of this slot's ad, once one is set (the product page sets and releases it under this name). */
    var adController: LDAdLoader?
        get() = if (this::adLoader.isInitialized) adLoader else null
        set(value) {
            if (value != null) adLoader = value
        }

    /** Whether the slot's content has taken its ad; a new view's slot starts without. */
    var isInitialized = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Skips release if adLoader was never assigned, or if releaseOnDetach was cleared to keep
        // the loader alive.
        if (this::adLoader.isInitialized && releaseOnDetach == true) {
            adLoader.release()
        }
    }
}
