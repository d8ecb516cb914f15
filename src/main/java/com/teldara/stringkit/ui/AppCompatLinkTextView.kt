/*
 * An AppCompat text view whose link spans respond to taps through LinkMovementMethod, with the
 * highlight color set to 0 so no colored background shows on a tap.
 */
package com.teldara.stringkit.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Custom version of TextView which allows for background-less links.
 */
open class AppCompatLinkTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Two-argument form for inflation from layout XML, with no default style attribute.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    init {
        highlightColor = 0
        movementMethod = LinkMovementMethod.getInstance()
    }
}
