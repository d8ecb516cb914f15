/*
 * An SDMEditTextLayout built from the single-line input layout; @JvmOverloads adds the
 * two-argument constructor with defStyleAttr 0, and no input type is set here.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import com.allelin.shoppersdrugmart.R

class SDMTextInputEditTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        SDMEditTextLayout(
                context,
                attrs,
                defStyleAttr,
                R.layout.view_text_input_edit_text_layout
)
