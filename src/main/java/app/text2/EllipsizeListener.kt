/*
 * A one-shot layout listener that cuts a TextView's text down to its maxLines and appends an
 * ellipsis character.
 */
package app.text2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView

class EllipsizeListener(val textView: TextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        // It unregisters first, so it runs on the first layout only; the new text set below causes
        // another layout, which must not cut the text again.
        view.removeOnLayoutChangeListener(this)

        val d = textView

        // A maxLines of -1 means no line limit is set, so no text is cut.
        if (d.maxLines != -1 && d.lineCount > d.maxLines) {

            // For example, with maxLines 3 and a third line ending at offset 120, 117 characters
            // are kept.
            val lineEnd = d.layout.getLineEnd(d.maxLines - 1)

            // cut the last visible line short to make room for the ellipsis
            val sequence = d.text.subSequence(0, (lineEnd - 3).coerceAtLeast(0))

            val spanned: Spanned? = if (sequence is Spanned) sequence else null

            // Text that is not Spanned is left unchanged.
            if (spanned != null) {
                d.text = SpannableStringBuilder().append(spanned).append("\u2026")
            }
        }
    }
}
