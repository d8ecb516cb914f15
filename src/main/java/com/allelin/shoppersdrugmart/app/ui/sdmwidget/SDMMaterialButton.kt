/*
 * Material button that takes part in string replacement through StringReplaceable. The
 * two-argument constructor passes a default style attribute of 0 to the three-argument one. That
 * constructor sets textContext and casing, then hands any XML attributes to the shared helper,
 * which may override the defaults declared below.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

class SDMMaterialButton : MaterialButton, StringReplaceable {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Both lateinit properties are set before this is passed to the helper.
        textContext = context
        casing = StringReplaceable.Casing.NONE
        attrs?.let { StringReplaceable.StringReplacementHelper.applyAttributes(this, textContext, it)}
    }

    override var textClass: StringReplaceable.TextClass = StringReplaceable.TextClass.NONE
    override var textStyle: StringReplaceable.TextStyle = StringReplaceable.TextStyle.REGULAR
    override lateinit var textContext: Context
    override lateinit var casing: StringReplaceable.Casing
}
