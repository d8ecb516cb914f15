/*
 * Applies a TextStyle to an existing TextView. It sets the color, size, line height,
 * strike-through, alignment, italic style and weight, then sets the text through annotatedText,
 * optionally clears link handling and posts a line-count callback, and finally sets maxLines.
 * Weight handling depends on the SDK level. Alignment value 4 triggers an extra call on SDK 29 and
 * later.
 */
package app.text2

import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.callback.LineCountCallback
import bt.e_2
import androidx.compose.ui.text.TextStyle
import g2.o_2
import g2.u_2
import k1.t_2
import kotlin.jvm.internal.Lambda
import l2.a0_2
import l2.v_2
import r2.h_2
import r2.i

class TextViewStyler(
    val annotatedText: e_2,
    val text: String,
    val disableLinks: Boolean,
    val onLineCount: ((Int) -> Unit)?,
    val maxLines: Int,
    val style: TextStyle,
    val defaultColor: Long
) : Lambda<Unit>(1), Function1<TextView, Unit> {

    override fun invoke(textView: TextView) {

        val spanStyle: u_2 = style.a

        var color = style.b()

        if (color == t_2.k) {
            color = defaultColor
        }

        textView.setTextColor(c3.c_2.j0(color))

        val c = t2.p_2.c(spanStyle.b)

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the font size is applied in sp.
        textView.setTextSize(2, c)

        val paragraphStyle: o_2 = style.b

        val c1 = paragraphStyle.c

        // The mask keeps bits 32 to 39 of the packed line height. Only a value of exactly 1 there
        // sets a line height, converted from sp to pixels.
        if ((0xff00000000L and c1) == 4294967296L) {

            TextViewCompat.setLineHeight(
                textView, TypedValue.applyDimension(
                    2, t2.p_2.c(c1), textView.context.resources.displayMetrics
                ).toInt()
            )
        }

        // When the unit check fails, spacing is reset to no extra spacing
        // with multiplier 1.0.
        if ((0xff00000000L and c1) != 4294967296L) textView.setLineSpacing(0f, 1.0f)

        val d1 = i.d

        // ORing in the flag keeps any paint flags that are already set.
        if (spanStyle.m == d1) {

            // strike-through
            textView.paintFlags = textView.paintFlags or 16
        }

        val a1 = paragraphStyle.a

        val i2 = 1

        // Alignments 1 and 5 map to start and 2 and 6 to end, while 3 maps to center. Any other
        // value, 4 included, falls back to start.
        val textAlignment = if (h_2.a(a1, i2) || h_2.a(a1, 5)) {
            2 //text start
        } else if (h_2.a(a1, 2) || h_2.a(a1, 6)) {
            3 //text end
        } else if (h_2.a(a1, 3)) {
            4 //center
        } else {
            2//default
        }

        textView.textAlignment = textAlignment

        val sdk = Build.VERSION.SDK_INT

        if (sdk >= 29) {

            if (h_2.a(a1, 4)) {
                bh.h_2.g(textView)
            }
        }

        val d2 = spanStyle.d

        if (d2 != null) {

            // When d2.a matches 1 the style is 2, which is Typeface.ITALIC; otherwise it is 0,
            // NORMAL. The current typeface is passed so that its family is kept.
            val i5 = if (!v_2.b(d2.a, i2)) 0 else 2

            textView.setTypeface(textView.typeface, i5)
        }

        val c2 = spanStyle.c

        if (c2 != null) {

            // On API 28 and later, the exact weight c2.d is applied. Older releases can only
            // choose between bold (1) for a0_2.o, a0_2.n and a0_2.m, and normal (0) for every
            // other weight.
            if (sdk >= 28) {

                textView.typeface = android.graphics.Typeface.create(textView.typeface, c2.d, false)

            } else {

                val i5 = if (c2 == a0_2.o || c2 == a0_2.n) {
                    1
                } else if (c2 == a0_2.m) {
                    1
                } else {
                    0
                }

                textView.setTypeface(textView.typeface, i5)
            }
        }

        // The text is set only after all styling has been applied.
        annotatedText.a(textView, text)

        if (disableLinks) {

            // Without a movement method, link spans no longer respond to taps.
            textView.movementMethod = null
        }

        val g = onLineCount

        if (g != null) {

            // Posting the callback delays reading the line count until after layout.
            textView.post(LineCountCallback(3, g, textView))
        }

        // maxLines is applied last, after the new text is in place.
        textView.maxLines = maxLines
    }
}
