// Stand-in for the OneTrust consent SDK's UI helper that the app's code names
// com.onetrust.otpublishers.headless.UI.Helper.f_2 (the SDK is served by no registry here).
package com.onetrust.otpublishers.headless.UI.Helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.util.Log
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.onetrust.otpublishers.headless.Internal.Event.UIEventListener
import com.onetrust.otpublishers.headless.Internal.Event.b_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import org.xml.sax.XMLReader

object f_2 {
    /** Hands event to listener; with none, the event is only logged. */
    @JvmStatic
    fun s(event: b_2, listener: UIEventListener?) {
        if (listener != null) {
            listener.a(event)
        } else {
            OTLogger.a(Log.ERROR, "OneTrust", "UI event ${event.type} not sent: no listener is set.")
        }
    }

    /** Shows text, which may hold HTML, in textView. */
    @JvmStatic
    fun k(context: Context, textView: TextView, text: String) {
        textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, a_2())
    }

    /** Colours a switch's track and thumb; a colour that doesn't parse is left out. */
    @JvmStatic
    fun l(context: Context?, button: CompoundButton, trackColor: String?, thumbColor: String?) {
        val switch = button as? SwitchCompat ?: return
        parse(trackColor)?.let { switch.trackTintList = ColorStateList.valueOf(it) }
        parse(thumbColor)?.let { switch.thumbTintList = ColorStateList.valueOf(it) }
    }

    private fun parse(color: String?): Int? =
        try {
            if (color.isNullOrEmpty()) null else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }

    /** Shows list items of HTML text as bulleted lines. */
    class a_2 : Html.TagHandler {
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
            if (opening && tag.equals("li", ignoreCase = true)) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                output.append("\u2022 ")
            }
        }
    }
}
