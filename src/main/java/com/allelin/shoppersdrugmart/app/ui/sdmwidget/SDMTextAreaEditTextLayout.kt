/*
 * An SDMEditTextLayout built from the text-area layout whose edit text, when present, is switched
 * to multi-line text input.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.allelin.shoppersdrugmart.R

class SDMTextAreaEditTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    SDMEditTextLayout(
        context,
        attrs,
        defStyleAttr,
        R.layout.view_text_area_edit_text_layout
) {
    init {
        // editText may be null; then no input type is set. This runs after the SDMEditTextLayout
        // constructor has finished.
        editText?.run {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
    }
}
