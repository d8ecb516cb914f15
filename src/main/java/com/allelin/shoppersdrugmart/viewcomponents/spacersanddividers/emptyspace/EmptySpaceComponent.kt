/*
 * A fixed-height spacer view. Each construction inflates the empty-space layout into itself, then
 * replaces its own layout params with full parent width and a 16dp height converted to pixels.
 */
package com.allelin.shoppersdrugmart.viewcomponents.spacersanddividers.emptyspace

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.interop.dpToPx
import com.allelin.shoppersdrugmart.R

class EmptySpaceComponent : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_component_empty_space, this)

        val heightInDp = 16f
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, heightInDp.dpToPx(context).toInt())
    }

    /**
     * Holds a color resource id, not a resolved color value, and defaults to the white resource.
     */
    data class State(
        val color: Int = R.color.SDM_White
    )
}
