/*
 * A text span that draws and measures text in a given Typeface, and also sets the paint's own bold
 * or italic flags when the typeface can't show a style the paint already had. Each static factory
 * returns a span with the system default bold typeface.
 */
package com.allelin.shoppersdrugmart.app.ui.stringreplacement

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    object BoldSpanFactory {
        @JvmStatic
        fun createBold(): CustomTypefaceSpan {
            val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            return CustomTypefaceSpan(typeface)
        }
    }

    val context: Context? = null
    val sizeHolder: StringReplaceable.TextClass? = null


    /**
     * Drawing and measuring both go through applyStyle, so the width that is measured matches what
     * is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, typeface)
    }

    fun applyStyle(paint: Paint, typeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: ZERO
        // Keeps the style bits the old paint had that the new typeface lacks. For example, old
        // BOLD_ITALIC (3) and new BOLD (1) give 3 and ~1 = 2, so only italic is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != ZERO) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != ZERO) {
            // A negative skew leans the glyphs to the right, which imitates italic.
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface

        val sizeHolder = sizeHolder
        val holderContext = context
        if (sizeHolder!= null && holderContext != null){
            paint.textSize = holderContext.resources.getDimension(sizeHolder.sizeRes)
        }
    }

    companion object {
        private const val ZERO = 0

        /** The bold span of BoldSpanFactory, under the names that its callers use. */
        @JvmStatic
        fun createBold(): CustomTypefaceSpan = BoldSpanFactory.createBold()

        @JvmStatic
        fun createBoldSpan(): CustomTypefaceSpan = BoldSpanFactory.createBold()

        @JvmStatic
        fun boldTypefaceSpan(): CustomTypefaceSpan = BoldSpanFactory.createBold()

        @JvmStatic
        fun bold(): CustomTypefaceSpan = BoldSpanFactory.createBold()
    }
}
