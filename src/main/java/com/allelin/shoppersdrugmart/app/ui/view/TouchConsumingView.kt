/*
 * Plain view that claims every touch event dispatched to it. It can serve as an overlay that
 * blocks input to the views it covers.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class TouchConsumingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Swallows every touch so nothing underneath receives it
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
