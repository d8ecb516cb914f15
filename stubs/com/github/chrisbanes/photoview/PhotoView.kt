// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, which no registry here
// serves): an image view that shows its whole photo, fitted to the view; a double tap zooms in
// twofold on the tapped point and the next one zooms back out.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val doubleTaps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val zoomIn = scaleX == 1f
            pivotX = e.x
            pivotY = e.y
            scaleX = if (zoomIn) ZOOM else 1f
            scaleY = scaleX
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        doubleTaps.onTouchEvent(event) || super.onTouchEvent(event)

    private companion object {
        const val ZOOM = 2f
    }
}
