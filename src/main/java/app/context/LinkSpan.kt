/*
 * Makes a clickable text span that passes each click to the model's handler and draws its text in
 * the model's color with no underline.
 */
package app.context

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import za.SpanModel

class LinkSpan(val spanModel: SpanModel) : ClickableSpan() {
    override fun onClick(view: View) {
        (spanModel.onClick as (View) -> Unit).invoke(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.apply {
            isUnderlineText = false
            color = spanModel.color
        }
    }
}
