package com.allelin.shoppersdrugmart.app.ui.stringreplacement

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DimenRes
import app.mapping.TextFormatter

/** A text widget whose text class, style and casing come from its layout attributes. */
interface StringReplaceable {
    var textClass: TextClass
    var textStyle: TextStyle
    var textContext: Context
    var casing: Casing

    enum class TextClass(@DimenRes val sizeRes: Int) {
        NONE(0)
    }

    enum class TextStyle {
        REGULAR
    }

    /** How the text is cased; the order is that of the `casing` attribute's values. */
    enum class Casing {
        UNCHANGED,
        LOWER,
        UPPER,
        FIRST_CAPITAL,
        FIRST_CAPITAL_ALL,
        FIRST_CAPITAL_SENTENCE;

        companion object {
            /** The text as it is given. */
            val NONE = UNCHANGED

            /** Each word capitalised, the rest lower case, as names are shown. */
            val CAPITALIZE = FIRST_CAPITAL

            /** Each sentence starts with a capital. */
            val SENTENCE = FIRST_CAPITAL_SENTENCE
        }
    }

    object StringReplacementHelper {
        private const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"

        /**
         * Reads the widget's `casing` attribute (an index into [Casing]) and applies it to the text
         * that the layout gave; without the attribute the widget keeps its casing.
         */
        @JvmStatic
        fun applyAttributes(view: StringReplaceable, context: Context, attrs: AttributeSet) {
            val index = attrs.getAttributeIntValue(APP_NAMESPACE, "casing", -1)
            if (index in Casing.entries.indices) {
                view.casing = Casing.entries[index]
            }
            if (view is TextView && !view.text.isNullOrEmpty()) {
                view.text = TextFormatter.applyCaseMode(view.text.toString(), view.casing)
            }
        }
    }
}
