/*
 * Same as the AppCompat version but extends the plain TextView and is visible only inside this
 * module: links are tappable and the tap highlight is transparent.
 */
package com.teldara.stringkit.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

/**
 * Custom version of TextView which allows for background-less links.
 */
internal open class LinkTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TextView(context, attrs, defStyleAttr) {

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    init {
        highlightColor = 0
        movementMethod = LinkMovementMethod.getInstance()
    }
}
