/*
 * Holds four string-replacement settings, defaulting to no text class, regular style, no casing
 * and the button's own context, and passes itself to StringReplacementHelper when inflated with
 * attributes.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

/**
 * Button that applies the string replacement attributes given in its layout.
 */
class SDMButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle), StringReplaceable {
    override var textClass: StringReplaceable.TextClass = StringReplaceable.TextClass.NONE
    override var textStyle: StringReplaceable.TextStyle = StringReplaceable.TextStyle.REGULAR
    override var textContext: Context = context
    override var casing: StringReplaceable.Casing = StringReplaceable.Casing.NONE

    init {
        // Kotlin runs the property initializers above before this block, so the helper sees them
        // set. A button built without attributes keeps the defaults.
        attrs?.let { StringReplaceable.StringReplacementHelper.applyAttributes(this, context, attrs) }
    }
}
