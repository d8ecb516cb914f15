// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia swipe, which no registry here serves):
// a layout whose last child (the surface) is dragged sideways to reveal the child beneath it (the
// bottom view, laid out at the right edge). Dragging is done with androidx's ViewDragHelper.
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Status { Middle, Open, Close }

    /** Told when a swipe starts (b), when the surface is let go (a), and when it settles closed. */
    interface SwipeListener {
        fun onClose()

        fun a(layout: SwipeLayout)

        fun b()
    }

    /** The swipe listeners, told in the order they were added. */
    @JvmField
    val k: MutableList<SwipeListener> = ArrayList()

    private var swipeEnabled = true
    private var surfaceOffset = 0

    private val surfaceView: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private val bottomWidth: Int
        get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            swipeEnabled && child === surfaceView && bottomWidth > 0

        override fun getViewHorizontalDragRange(child: View): Int = bottomWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-bottomWidth, 0)

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            parent?.requestDisallowInterceptTouchEvent(true)
            k.toList().forEach { it.b() }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            surfaceOffset = left
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = xvel < 0 || (xvel == 0f && releasedChild.left < -bottomWidth / 2)
            dragHelper.settleCapturedViewAt(if (open) -bottomWidth else 0, releasedChild.top)
            postInvalidateOnAnimation()
            k.toList().forEach { it.a(this@SwipeLayout) }
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE && surfaceOffset == 0) {
                k.toList().forEach { it.onClose() }
            }
        }
    })

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) close()
    }

    fun isSwipeEnabled(): Boolean = swipeEnabled

    fun getOpenStatus(): Status = when {
        surfaceOffset == 0 -> Status.Close
        surfaceOffset == -bottomWidth -> Status.Open
        else -> Status.Middle
    }

    /** Puts the surface back over the bottom view at once. */
    fun close() {
        val surface = surfaceView ?: return
        if (surfaceOffset != 0) {
            surface.offsetLeftAndRight(-surfaceOffset)
            surfaceOffset = 0
            k.toList().forEach { it.onClose() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val bottomView = getChildAt(0)
            val width = right - left
            bottomView.layout(width - bottomView.measuredWidth, bottomView.top, width, bottomView.bottom)
        }
        surfaceView?.offsetLeftAndRight(surfaceOffset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
