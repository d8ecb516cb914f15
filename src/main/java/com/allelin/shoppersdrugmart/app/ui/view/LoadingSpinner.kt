/*
 * Draws a ring stroked with a sweep gradient that runs from transparent to the spinner colour, and
 * spins it without end while shown. Setting visible starts the rotation and shows the view, or
 * stops it and hides the view. The view is measured as a square, and onSizeChanged rebuilds the
 * gradient around the new centre.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.allelin.shoppersdrugmart.R

class LoadingSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 10 dp turned into pixels; at density 3 it is 30 px.
        strokeWidth = context.resources.displayMetrics.density * 10
    }

    val gradientColors = intArrayOf(
        Color.TRANSPARENT,
        context.getColor(R.color.loading_spinner_color)
    )

    /**
     * The colour is reached at 0.8611111 of the turn, which is 310°, and stays solid up to 360°.
     */
    val gradientPositions: FloatArray = floatArrayOf(0f, 0.8611111f)

    /**
     * Turns about the view's own centre, 0 to 360° in 900 ms at constant speed, repeating forever.
     */
    val spinAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 900
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * The getter reads visibility, so changes made straight to visibility also show here.
     */
    var visible: Boolean
    set(newValue) {
        if(newValue) {
            startAnimation(spinAnimation)
            visibility = View.VISIBLE
        } else {
            clearAnimation()
            spinAnimation.cancel()
            visibility = View.GONE
        }
    }
    get() = visibility == View.VISIBLE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x: Float = width / 2.0f
        val y: Float = height / 2.0f
        canvas.save()
        // Turning by 270° moves the gradient's start from 3 o'clock to 12 o'clock, so the
        // transparent tail begins at the top.
        canvas.rotate(270f, x, y)
        // The radius is width / 2.5; a 100 px view gives a 40 px radius.
        canvas.drawCircle(x, y, width / 2.5f, paint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the smaller size and ignores the spec modes; for example, 200 × 120 becomes 120 ×
        // 120.
        val size = minOf(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The gradient's centre depends on the size, so it must be rebuilt here before the next
        // draw.
        paint.shader = SweepGradient(width / 2f, height / 2f, gradientColors, gradientPositions)
    }
}
