/*
 * A LinearLayoutManager that never scrolls and sizes each child to an equal share of its own inner
 * width or height, depending on orientation. Every path that creates child layout params runs that
 * sizing, and all params are accepted as they are.
 */
package com.allelin.shoppersdrugmart.app.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanningLinearLayoutManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    /**
     * With scrolling off in both directions, the children must fit in the visible area.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    // Gives each child an equal share of the space along the layout orientation
    fun setChildSpanSize(params: RecyclerView.LayoutParams) {
        if (orientation == HORIZONTAL) {
            // The padding is taken off before dividing. For example, a width of 1000 with 20
            // padding on each side and 4 items gives 960 / 4 = 240 per child.
            val widthGuess = (width - paddingRight - paddingLeft) / itemCount.toDouble()
            params.width = Math.round(widthGuess).toInt()
        } else if (orientation == VERTICAL) {
            val heightGuess = (height - paddingTop - paddingBottom) / itemCount.toDouble()
            params.height = Math.round(heightGuess).toInt()
        }
    }

    /**
     * Returning true means existing params are never swapped for new ones, so the sizes set when
     * they were created are kept.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val returnParams = super.generateDefaultLayoutParams()
        setChildSpanSize(returnParams)
        return returnParams
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val returnParams = RecyclerView.LayoutParams(context, attrs)
        setChildSpanSize(returnParams)
        return returnParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val returnParams = super.generateLayoutParams(lp)
        setChildSpanSize(returnParams)
        return returnParams
    }

}
