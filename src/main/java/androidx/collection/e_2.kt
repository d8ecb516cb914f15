package androidx.collection

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import app.context.ContentDescriptionItem
import app.context.LinkSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import java.util.regex.Pattern

/**
 * The app's text replacement: fills the {key} placeholders of a template and styles the ranges
 * marked <key>...</key>.
 */
object e_2 {

    /**
     * Returns [template] with each [Replacement]'s placeholders replaced by its text and each
     * [Style]'s marked ranges styled, the marks removed. Items are applied in the order given.
     */
    @JvmStatic
    fun m(template: CharSequence, vararg items: ContentDescriptionItem?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(template)
        for (item in items) {
            when (item) {
                is Replacement -> replace(builder, item)
                is Style -> style(builder, item)
                else -> Unit
            }
        }
        return builder
    }

    private fun matches(builder: CharSequence, pattern: String): List<String> {
        val matcher = Pattern.compile(pattern, Pattern.DOTALL).matcher(builder)
        val found = ArrayList<String>()
        while (matcher.find()) found.add(matcher.group())
        return found
    }

    private fun replace(builder: SpannableStringBuilder, item: Replacement) {
        for (match in matches(builder, item.startSymbols.toPattern(item.key))) {
            val start = builder.indexOf(match)
            if (start < 0) continue
            builder.replace(start, start + match.length, item.replacement)
            applyAttributes(builder, item.attributes, start, start + item.replacement.length)
        }
    }

    private fun style(builder: SpannableStringBuilder, item: Style) {
        val opens = matches(builder, item.startSymbols.toPattern(item.key))
        val closes = matches(builder, item.endSymbols.toPattern(item.key))
        // The nth opening mark pairs with the nth closing mark.
        for ((index, open) in opens.withIndex()) {
            val close = closes.getOrNull(index) ?: break
            val start = builder.indexOf(open)
            val end = builder.indexOf(close, start + open.length)
            if (start < 0 || end < 0) continue
            // The closing mark goes first so that the opening mark's position still holds.
            builder.replace(end, end + close.length, "")
            builder.replace(start, start + open.length, "")
            applyAttributes(builder, item.attributes, start, end - open.length)
        }
    }

    private fun applyAttributes(builder: SpannableStringBuilder, attributes: SpanAttributes?, start: Int, end: Int) {
        if (attributes == null || start >= end) return
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        attributes.link?.let { builder.setSpan(LinkSpan(it), start, end, flags) }
        val typeface = when {
            attributes.bold && attributes.italic -> Typeface.BOLD_ITALIC
            attributes.bold -> Typeface.BOLD
            attributes.italic -> Typeface.ITALIC
            else -> null
        }
        typeface?.let { builder.setSpan(StyleSpan(it), start, end, flags) }
        attributes.textSize?.let { builder.setSpan(RelativeSizeSpan(it), start, end, flags) }
        if (attributes.underline) builder.setSpan(UnderlineSpan(), start, end, flags)
        for (span in attributes.customStyling) builder.setSpan(span, start, end, flags)
    }
}
