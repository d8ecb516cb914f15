/*
 * Holds four string-replacement settings, defaulting to no text class, regular style, no casing
 * and the view's own context, and passes itself to StringReplacementHelper when inflated with
 * attributes.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import com.teldara.stringkit.ui.AppCompatLinkTextView
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

/**
 * Link text view that applies the string replacement attributes given in its layout.
 */
class SDMClickableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatLinkTextView(context, attrs, defStyleAttr), StringReplaceable {
    override var textClass: StringReplaceable.TextClass = StringReplaceable.TextClass.NONE
    override var textStyle: StringReplaceable.TextStyle = StringReplaceable.TextStyle.REGULAR
    override var textContext: Context = context
    override var casing: StringReplaceable.Casing = StringReplaceable.Casing.NONE

    init {
        // The property initializers above run before this block, so the helper sees them set. A
        // view created without an AttributeSet skips the helper and keeps those defaults.
        attrs?.let {
            StringReplaceable.StringReplacementHelper.applyAttributes(this, context, attrs)
        }
    }
}
