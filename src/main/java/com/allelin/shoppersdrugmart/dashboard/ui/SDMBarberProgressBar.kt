/*
 * A custom view that draws a bar in the top half of its height. It draws a white rounded track,
 * then white vertical tick lines dividing the track into sixths, then a dark-red rounded progress
 * segment over them. The three paints and two rectangles are built once with the view and reused
 * by each onDraw call.
 */
package com.allelin.shoppersdrugmart.dashboard.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R

class SDMBarberProgressBar : View {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val progressRect = RectF()
    val trackRect = RectF()

    val trackPaint = Paint().apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, R.color.SDM_White)
    }

    val ticksPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 4f
        color = ContextCompat.getColor(context, R.color.SDM_White)
    }

    val progressPaint = Paint().apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL_AND_STROKE
        color = ContextCompat.getColor(context, R.color.SDM_Dark_Red)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = 100
        val progressPercentage = 0

        // width / max is integer division, so a width of 250 gives 2 per percent. The end point is
        // then 2 * progressPercentage, which is 0 here.
        val progressEndPoint = ((width / max) * progressPercentage.toFloat())

        progressRect.set(
            0f,
            0f,
            progressEndPoint,
            height / 2f,
        )

        trackRect.set(
            0f,
            0f,
            width.toFloat(),
            height / 2f,
        )
        canvas.drawRoundRect(
            trackRect, width / 2f, width / 2f, trackPaint,

        )

        val spacing = width/6
        val endPosition = width-spacing/2
        // Tick marks every sixth of the width; none when the view is too narrow for a positive step
        if (spacing > 0) {
            // A width of 600 gives spacing 100 and end 550, so lines fall at 100, 200, 300, 400
            // and 500, not at 0 or 600.
            for (xPoint in spacing..endPosition step spacing) {
                canvas.drawLine(xPoint.toFloat(),0f, xPoint.toFloat(), height / 2f,ticksPaint)
            }
        }

        // Drawn last so the progress segment covers the track and tick lines beneath it.
        canvas.drawRoundRect(progressRect, width / 2f, width / 2f, progressPaint)

    }

}
