/*
 * Read-only text view that takes part in string replacement through StringReplaceable. Property
 * defaults run right after the superclass constructor. The constructor body then sets the context
 * and NONE casing, and finally lets the shared helper apply any XML attributes on top of them.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

/**
* Text view for reading text that supports string replacement.
* */

class SDMNonclickableTextView : AppCompatTextView, StringReplaceable {
    /**
     * These defaults stay unless the helper overrides them from the view's attributes.
     */
    override var textClass: StringReplaceable.TextClass = StringReplaceable.TextClass.NONE
    override var textStyle: StringReplaceable.TextStyle = StringReplaceable.TextStyle.REGULAR
    override lateinit var textContext: Context
    override lateinit var casing: StringReplaceable.Casing

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textContext = context
        casing = StringReplaceable.Casing.NONE
        attrs?.let { StringReplaceable.StringReplacementHelper.applyAttributes(this, textContext, it)}
    }
}
