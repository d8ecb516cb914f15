/*
 * A ClearableEditText whose clear icon is the ic_clear drawable, looked up from the context at
 * construction.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import an.ClearableEditText
import android.content.Context
import android.util.AttributeSet
import com.allelin.shoppersdrugmart.R

class SDMTextInputEditText(context: Context, attrs: AttributeSet?) : ClearableEditText(context, attrs, context.getDrawable(R.drawable.ic_clear)) {

}
